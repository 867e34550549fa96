/*
 * Gson-style adapter for Long values: read turns a JSON null into null and any other token into a
 * Long, and write emits either null or the number's long value.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public class LongNumberTypeAdapter extends uf6 {
    @Override
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peek() != JsonToken.NULL) {
            try {
                return Long.valueOf(jsonInput.nextLong());
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        } else {
            jsonInput.nextNull();
            return null;
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonOutput.nullValue();
        } else {
            // longValue truncates fractions, so a Double 2.9 is written as 2.
            jsonOutput.value(number.longValue());
        }
    }
}
