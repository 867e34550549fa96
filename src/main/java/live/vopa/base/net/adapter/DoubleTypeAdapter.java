/*
 * Reads doubles from JSON while tolerating bad input. A number, or a string that
 * NumberValidationUtil.isDecimal accepts, is parsed. Null, booleans, other strings and any
 * exception all give 0.0 with a debug log, so the parse does not fail. Writing emits a null value
 * as 0.0.
 */
package live.vopa.base.net.adapter;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import live.vopa.base.net.NumberValidationUtil;

import unnamed.AppLogger;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

public class DoubleTypeAdapter extends TypeAdapter {
    @Override
    public Double read(JsonReader jsonReader) {
        Double defaultValue = Double.valueOf(0.0d);
        try {
            // Null and boolean tokens are consumed, not just peeked, so the reader has moved past
            // them when the default is returned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                AppLogger.debug("TypeAdapter", "null is not a number");
            } else if (jsonReader.peek() == JsonToken.BOOLEAN) {
                StringBuilder sb = new StringBuilder();
                sb.append(jsonReader.nextBoolean());
                sb.append(" is not a number");
                AppLogger.debug("TypeAdapter", sb.toString());
            } else if (jsonReader.peek() == JsonToken.STRING) {
                // e.g. "3.5" gives 3.5, while "abc" is logged and gives 0.0.
                String string = jsonReader.nextString();
                if (NumberValidationUtil.isDecimal(string)) {
                    return Double.valueOf(Double.parseDouble(string));
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(string);
                sb2.append(" is not a number");
                AppLogger.debug("TypeAdapter", sb2.toString());
            } else {
                // Remaining tokens go to nextDouble, which throws for anything not numeric; the
                // catches below turn that into the 0.0 default.
                return Double.valueOf(jsonReader.nextDouble());
            }
        } catch (NumberFormatException e) {
            AppLogger.debug("TypeAdapter", e.getMessage(), e);
        } catch (Exception e) {
            AppLogger.debug("TypeAdapter", e.getMessage(), e);
        }
        return defaultValue;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Double value = Double.valueOf(0.0d);
        // Exceptions, such as a non-Double value failing the cast, are printed and not rethrown.
        try {
            if (obj != null) {
                value = (Double) obj;
            }
            jsonWriter.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
