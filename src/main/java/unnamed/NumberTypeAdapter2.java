/*
 * Maps JSON null to and from null; otherwise reads a number token and writes the value as a
 * double.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class NumberTypeAdapter2 extends JsonTypeAdapter {

    @Override
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peekToken() == JsonToken.NULL) {
            jsonInput.skipNull();
            return null;
        }
        return jsonInput.nextNumber();
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonOutput.writeNull();
        } else {
            // Longs above 2^53 lose precision here: 9007199254740993 is written as the double
            // 9007199254740992.
            jsonOutput.writeNumber(number.doubleValue());
        }
    }
}
