/*
 * Gson-style adapter that reads the next JSON value as text and parses it into a BigDecimal, and
 * writes a BigDecimal back; a JSON null is consumed and read as Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        String string2;
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.nextNull();
            return null;
        }
        string2 = jsonInput.nextString();
        try {
            return SlotIndexUtil.parseBigDecimal(string2);
        } catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(StringBuilders.of("Failed parsing '", string2, "' as BigDecimal; at path ").append(jsonInput.getPath()).toString(), numberFormatException);
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object value) {
        jsonOutput.value((BigDecimal) value);
    }
}
