/*
 * Gson adapter that converts between JSON and atomic or plain numbers according to kind. Kinds 0
 * and 1 reuse the delegate adapter for each long, so the parsing rules for a single value come
 * from the delegate; kind 1 also wraps the values in a JSON array. Any other kind treats the
 * delegate as a LazyNumberReader when reading and writes the Number straight to the writer. The
 * static factory wraps a kind 2 instance whose delegate is the lazily parsed number policy.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonToken;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class NumberAtomicAdapter extends JsonTypeAdapter {
    public static final AtomicAdapterFactory factory = new AtomicAdapterFactory(
            new NumberAtomicAdapter(ToNumberPolicy.LAZILY_PARSED_NUMBER, 2), 0);

    public final Object delegate;
    public final int kind;

    public NumberAtomicAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // kind 0: AtomicLong, kind 1: AtomicLongArray, otherwise a plain number read through the strategy
    @Override
    public final Object read(JsonTokenReader reader) {
        int i = this.kind;
        Object adapter = this.delegate;
        switch (i) {
            case 0:
                return new AtomicLong(((Number) ((JsonTypeAdapter) adapter).read(reader)).longValue());
            case 1:
                // Values are buffered in a list because the length is only known after endArray;
                // [] yields an AtomicLongArray of length 0, and [3,7] yields one holding 3 then 7.
                ArrayList list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(Long.valueOf(((Number) ((JsonTypeAdapter) adapter).read(reader)).longValue()));
                }
                reader.endArray();
                int size = list.size();
                AtomicLongArray array = new AtomicLongArray(size);
                for (int i2 = 0; i2 < size; i2++) {
                    array.set(i2, ((Long) list.get(i2)).longValue());
                }
                return array;
            default:
                JsonToken peek = reader.peek();
                int ordinal = peek.ordinal();
                // Ordinals 5, 6 and 8 are Gson's STRING, NUMBER and NULL tokens, so a quoted
                // number such as "12" is passed to the reader too; any other token, such as true,
                // throws with the reader's path.
                if (ordinal == 5 || ordinal == 6) {
                    return ((LazyNumberReader) adapter).readNumber(reader);
                }
                if (ordinal == 8) {
                    reader.nextNull();
                    return null;
                }
                throw new JsonSyntaxException("Expecting number, got: " + peek + "; at path " + reader.getPath());
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) {
        int i = this.kind;
        Object adapter = this.delegate;
        switch (i) {
            case 0:
                ((JsonTypeAdapter) adapter).write(writer, Long.valueOf(((AtomicLong) value).get()));
                return;
            case 1:
                AtomicLongArray value2 = (AtomicLongArray) value;
                writer.beginArray();
                int length = value2.length();
                for (int i2 = 0; i2 < length; i2++) {
                    ((JsonTypeAdapter) adapter).write(writer, Long.valueOf(value2.get(i2)));
                }
                writer.endArray();
                return;
            default:
                writer.value((Number) value);
                return;
        }
    }
}
