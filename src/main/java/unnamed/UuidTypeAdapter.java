/*
 * Converts UUID values to and from their canonical string form, mapping JSON null to Java null in
 * both directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.util.UUID;

public class UuidTypeAdapter extends JsonAdapter {
    @Override // unnamed.JsonAdapter
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it before returning.
            jsonInput.nextNull();
            return null;
        }
        String nextString = jsonInput.nextString();
        try {
            return UUID.fromString(nextString);
        } catch (IllegalArgumentException e) {
            // A malformed string becomes a JsonSyntaxException carrying the raw text and the
            // reader's path, with the original exception as its cause.
            throw new JsonSyntaxException(StringBuilders.concat("Failed parsing '", nextString, "' as UUID; at path ").append(jsonInput.getPath()).toString(), e);
        }
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonOutput jsonOutput, Object obj) {
        UUID uuid = (UUID) obj;
        // A null UUID passes null to value instead of a string.
        jsonOutput.value(uuid == null ? null : uuid.toString());
    }
}
