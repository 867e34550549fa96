/*
 * Reads floats from JSON without failing on bad input. Numbers, and strings that
 * NumberValidationUtil.isDecimal accepts, are parsed; null, booleans, other strings and any
 * exception give 0.0 with a debug log. Writing emits a null value as 0.0.
 */
package live.vopa.base.net.adapter;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import live.vopa.base.net.NumberValidationUtil;

import unnamed.AppLogger;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public Float read(JsonReader jsonReader) {
        Float defaultValue = Float.valueOf(0.0f);
        try {
            // Null and boolean tokens are consumed before falling through, so the reader moves
            // past them.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                AppLogger.debug("TypeAdapter", "null is not a number");
            } else if (jsonReader.peek() == JsonToken.BOOLEAN) {
                StringBuilder sb = new StringBuilder();
                sb.append(jsonReader.nextBoolean());
                sb.append(" is not a number");
                AppLogger.debug("TypeAdapter", sb.toString());
            } else if (jsonReader.peek() == JsonToken.STRING) {
                String string = jsonReader.nextString();
                // e.g. "2.5" gives 2.5f, while "x" is logged and gives 0.0f.
                if (NumberValidationUtil.isDecimal(string)) {
                    return Float.valueOf(Float.parseFloat(string));
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(string);
                sb2.append(" is not a number");
                AppLogger.debug("TypeAdapter", sb2.toString());
            } else {
                // For number tokens nextString returns the literal text, which parseFloat reads.
                // Values beyond float range become infinity, e.g. 1e40 gives Infinity.
                return Float.valueOf(Float.parseFloat(jsonReader.nextString()));
            }
        } catch (Exception e) {
            AppLogger.debug("TypeAdapter", "Not a number", e);
        }
        return defaultValue;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Float value = Float.valueOf(0.0f);
        // Exceptions, such as a non-Float value failing the cast, are printed and not rethrown.
        try {
            if (obj != null) {
                value = (Float) obj;
            }
            jsonWriter.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
