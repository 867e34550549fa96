/*
 * Converts between a Character and a one-character JSON string, and maps a JSON null to a null
 * Character in both directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public class CharacterTypeAdapter extends JsonAdapter {
    @Override // unnamed.JsonAdapter
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peek() == JsonToken.NULL) {
            // The null token is consumed before returning, so the reader moves past it.
            jsonInput.nextNull();
            return null;
        }
        String text = jsonInput.nextString();
        // Strings of length zero or of two or more, such as "ab", are rejected, and the reader's
        // path is put in the message.
        if (text.length() == 1) {
            return Character.valueOf(text.charAt(0));
        }
        throw new JsonSyntaxException("Expecting character, got: " + text + "; at " + jsonInput.getPath());
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonOutput jsonOutput, Object obj) {
        String str;
        Character ch = (Character) obj;
        // A null Character is passed on as a null string instead of being converted to text.
        if (ch == null) {
            str = null;
        } else {
            str = String.valueOf(ch);
        }
        jsonOutput.value(str);
    }
}
