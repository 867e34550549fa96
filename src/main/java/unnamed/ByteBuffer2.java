/*
 * Growable byte array whose first count bytes hold the appended data; appends are ignored while
 * enabled is false.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBuffer2 {
    public static final byte[] PREFIX = new byte[]{0, 0, 1};
    public byte[] buffer;
    public int count;
    public boolean enabled;
    public int limit;
    public int mark;

    /** Appends data[offset, end) while enabled, doubling the buffer when it runs out of room. */
    public final void append(int offset, int end, byte[] data) {
        if (!this.enabled) {
            return;
        }
        int size = end - offset;
        byte[] current = this.buffer;
        int length = current.length;
        int required = this.count + size;
        if (length < required) {
            // The new array is twice the required size, not twice the old length: count 10 plus 8
            // bytes into a 16-byte array gives 36.
            this.buffer = Arrays.copyOf(current, required * 2);
        }
        System.arraycopy(data, offset, this.buffer, this.count, size);
        this.count += size;
    }
}
