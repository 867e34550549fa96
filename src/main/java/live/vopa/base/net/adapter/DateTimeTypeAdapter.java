package live.vopa.base.net.adapter;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import unnamed.DecodeContext;
import unnamed.EncodeContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import unnamed.JsonSerializer;

public class DateTimeTypeAdapter implements JsonSerializer {
    public Date deserialize(JsonElement jsonElement, Type type, DecodeContext decodeContext) throws JsonParseException {
        return new Date(jsonElement.getAsLong());
    }

    public JsonElement serialize(Date date, Type type, EncodeContext encodeContext) {
        return new JsonPrimitive(date.toString());
    }

    public Object deserializeObject(JsonElement jsonElement, Type type, DecodeContext decodeContext) throws JsonParseException {
        return deserialize(jsonElement, type, decodeContext);
    }

    @Override
    public JsonElement serialize(Object obj, Type type, EncodeContext encodeContext) {
        return serialize((Date) obj, type, encodeContext);
    }
}
