/*
 * Gson type adapter that reads a value as a string. A boolean becomes "true" or "false", and a
 * JSON null becomes null. It writes the value back as a JSON string.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class StringValueAdapter extends BaseTypeAdapter {

  @Override
  public final Object read(JsonInput jsonInput) {
    JsonToken jsonToken = jsonInput.peek();
    if (jsonToken == JsonToken.NULL) {
      jsonInput.nextNull();
      return null;
    } else if (jsonToken == JsonToken.BOOLEAN) {
      boolean b = jsonInput.nextBoolean();
      return Boolean.toString(b);
    } else {
      return jsonInput.nextString();
    }
  }

  @Override
  public final void write(JsonOutput jsonOutput, Object o) {
    jsonOutput.value((String) o);
  }
}
