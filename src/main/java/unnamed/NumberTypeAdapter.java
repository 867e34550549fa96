/*
 * Reads and writes JSON numbers and passes JSON null through as Java null in both directions. read
 * consumes the null token so the reader moves past it. write hands the number's toString text to
 * the writer.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

/**
 * Adapt a JSON Number to its corresponding {@link Number} representation.
 */
public class NumberTypeAdapter extends JsonAdapter {
  @Override
  public final Object read(JsonInput reader) {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    return reader.nextNumber();
  }

  @Override
  public final void write(JsonOutput writer, Object value) {
    Number number = (Number) value;
    if (number == null) {
      writer.nullValue();
      return;
    }

    String doubleAsString = number.toString();
    writer.value(doubleAsString);
  }
}
