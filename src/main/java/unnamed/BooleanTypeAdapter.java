/*
 * Reads and writes a nullable Boolean, accepting a JSON null, a string or a boolean token.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class BooleanTypeAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        JsonToken token = jsonInput.peek();
        if (token == JsonToken.NULL) {
            jsonInput.nextNull();
            return null;
        } else if (token == JsonToken.STRING) {
            // parseBoolean gives true only for "true" in any letter case, so "1" or "yes" read as
            // false.
            return Boolean.parseBoolean(jsonInput.nextString());
        } else {
            return jsonInput.nextBoolean();
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        jsonOutput.value((Boolean) obj);
    }
}
