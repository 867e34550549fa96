/*
 * Converts between JSON strings and StringBuffer: a JSON null reads as null, and a null buffer is
 * written through out.value(null).
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class StringBufferTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInputReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new StringBuffer(in.nextString());
    }

    @Override
    public final void write(JsonOutputWriter out, Object value) {
        StringBuffer buffer = (StringBuffer) value;
        out.value(buffer == null ? null : buffer.toString());
    }
}
