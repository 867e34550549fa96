/*
 * Adapter that reads a boolean from a string token and writes it back as text.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class BooleanTypeAdapter2 extends JsonAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.nextNull();
            return null;
        }
        // Boolean.valueOf gives true only for "true" in any letter case; all other text reads as
        // false.
        return Boolean.valueOf(jsonInput.nextString());
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        Boolean bool = (Boolean) obj;
        jsonOutput.value(bool == null ? "null" : bool.toString());
    }
}
