/*
 * Wraps a stream that should yield a known number of bytes. Each read adds its count to bytesRead.
 * Reaching end of stream before length bytes have been counted throws an IOException instead of
 * returning -1.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public int bytesRead;
    public final long length;

    public LengthCheckingInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.length = j;
    }

    // A negative count marks the end of the stream; fail if fewer bytes than expected arrived.
    public final void recordRead(int i) throws IOException {
        int i2 = this.bytesRead;
        if (i >= 0) {
            this.bytesRead = i2 + i;
        } else {
            long j = this.length;
            // For example, with length 10 and 6 bytes counted, 4 remain, so reaching the end
            // throws; once 10 or more are counted, the end passes through normally.
            if (j - i2 > 0) {
                throw new IOException("Failed to read all expected data, expected: " + j + ", but read: " + this.bytesRead);
            }
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // available.
        return (int) Math.max(this.length - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // A single-byte read counts as 1, and -1 passes through as the end marker.
        recordRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read;
        read = super.read(bArr, i, i2);
        recordRead(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        // Delegates to the synchronized three-argument read, so the bytes are counted there
        // exactly once.
        return read(bArr, 0, bArr.length);
    }
}
