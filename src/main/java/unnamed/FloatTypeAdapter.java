/*
 * Reads and writes nullable floats. A JSON null reads as null, other numbers are read as double
 * and narrowed to float, and writes convert any Number to Float.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class FloatTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(m03 reader) {
        if(reader.t0() == JsonToken.NULL) {
            reader.j0();
            return null;
        }
        return ((float)(((double)reader.a0())));
    }

    @Override
    public final void write(v03 writer, Object value) {
        Number number = (Number)value;
        if(number == null) {
            writer.M();
            return;
        }
        if(!(number instanceof Float)) {
            // E.g. a Double 0.1 becomes Float 0.1f before it is written.
            number = Float.valueOf(number.floatValue());
        }
        writer.e0(number);
    }
}
