/*
 * Key made of a kind, a byte array and an offset and length pair. Equality and hashing both use
 * all four values, and the arrays are compared by content.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int kind;
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteArrayKey(int kind, int offset, int length, byte[] data) {
        this.kind = kind;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && ByteArrayKey.class == o.getClass()) {
                ByteArrayKey byteArrayKey = (ByteArrayKey) o;
                // Compares the whole arrays by content, not just the offset..length slice. Two
                // null arrays count as equal.
                if (this.kind != byteArrayKey.kind || this.offset != byteArrayKey.offset || this.length != byteArrayKey.length || !Arrays.equals(this.data, byteArrayKey.data)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example with kind 2, null data (hash 0), offset 3 and length 4: ((2*31+0)*31+3)*31+4 =
        // 59679.
        return ((((((kind * 31) + Arrays.hashCode(this.data)) * 31) + this.offset) * 31) + this.length);
    }
}
