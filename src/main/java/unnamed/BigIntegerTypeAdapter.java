/*
 * A Gson adapter that reads a JSON string token as a BigInteger and writes a BigInteger as a JSON
 * number. A JSON null is consumed and read as null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.nextNull();
            return null;
        }
        String value = jsonInput.nextString();
        try {
            SlotIndexUtil.checkNumberString(value);
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            // A value the parse rejects, such as "12x", becomes a JsonSyntaxException that quotes
            // the value and the reader path and keeps the parse error as its cause.
            throw new JsonSyntaxException(StringBuilders.newBuilder("Failed parsing '", value, "' as BigInteger; at path ").append(jsonInput.getPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        jsonOutput.writeNumber((BigInteger) obj);
    }
}
