/*
 * Adapts a ByteSinkBuffer to the OutputStream API: each write goes straight to the sink, so close
 * and flush have nothing to do.
 */
package unnamed;

import java.io.OutputStream;

public final class BufferOutputStream extends OutputStream {
    public final ByteSinkBuffer sink;

    public BufferOutputStream(ByteSinkBuffer buffer) {
        this.sink = buffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    public final String toString() {
        return this.sink + ".outputStream()";
    }

    public final void write(byte[] bArr, int i, int i2) {
        // Throws NullPointerException on a null array before the sink sees it.
        bArr.getClass();
        this.sink.write(bArr, i, i2);
    }

    @Override
    public final void write(int i) {
        this.sink.writeByte(i);
    }
}
