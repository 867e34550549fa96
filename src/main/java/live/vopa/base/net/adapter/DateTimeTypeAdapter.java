/*
 * Converts Date values for Gson. Reading takes a JSON number as milliseconds since the epoch, and
 * writing emits the Date's toString text as a JSON string. The Object overloads cast and forward
 * to the typed methods.
 */
package live.vopa.base.net.adapter;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public class DateTimeTypeAdapter implements JsonSerializer {
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext decodeContext) throws JsonParseException {
        // e.g. 1000 gives one second after the epoch. getAsLong throws for elements that are not
        // numeric, such as objects or arrays.
        return new Date(jsonElement.getAsLong());
    }

    public JsonElement serialize(Date date, Type type, JsonSerializationContext encodeContext) {
        return new JsonPrimitive(date.toString());
    }

    public Object deserializeObject(JsonElement jsonElement, Type type, JsonDeserializationContext decodeContext) throws JsonParseException {
        return deserialize(jsonElement, type, decodeContext);
    }

    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext encodeContext) {
        // A value that is not a Date fails this cast with ClassCastException.
        return serialize((Date) obj, type, encodeContext);
    }
}
