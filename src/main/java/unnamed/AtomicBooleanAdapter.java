/*
 * Converts between AtomicBoolean and a JSON boolean: read wraps the reader's boolean in a new
 * AtomicBoolean, and write emits its current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(m03 reader) {
        return new AtomicBoolean(reader.Y());
    }

    @Override
    public final void write(v03 writer, Object value) {
        AtomicBoolean atomicBoolean = (AtomicBoolean)value;
        writer.i0(atomicBoolean.get());
    }
}
