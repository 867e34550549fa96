/*
 * Converts JSON numbers to and from Byte, and reads JSON null as null. Reading accepts ints from
 * -128 to 255, so 200 passes the check and the cast narrows it to -56. Any value outside that
 * range fails with a JsonSyntaxException that names the path.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public class ByteTypeAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.nextNull();
            return null;
        }
        try {
            int nextInt = jsonInput.nextInt();
            if (nextInt <= 255 && nextInt >= -128) {
                return Byte.valueOf((byte) nextInt);
            }
            throw new JsonSyntaxException("Lossy conversion from " + nextInt + " to byte; at path " + jsonInput.getPath());
        } catch (NumberFormatException e) {
            // A NumberFormatException from nextInt is rethrown wrapped as a JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonOutput.nullValue();
        } else {
            // Writing narrows through byteValue first, so 300 is written as 44.
            jsonOutput.value((long) number.byteValue());
        }
    }
}
