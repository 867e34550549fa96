/*
 * Holds a shared Router instance created at class load and a helper that packs a lead byte and up
 * to two following bytes into one int.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final Router instance;

    static {
        if (UnsafeSupport.hasUnsafeArrayOperations && UnsafeSupport.hasUnsafeByteBufferOperations) {
            int kind = PlatformInfo.kind;
        }
        instance = new Router();
    }

    /**
     * The lead byte is bArr[i-1] and i2 - i following bytes are read from index i. It returns -1
     * when the lead byte exceeds -12 or a following byte exceeds -65; otherwise it XORs the bytes
     * with the second shifted by 8 and the third by 16, e.g. i = 3 and i2 = 5 read bytes 2, 3 and
     * 4. More than two following bytes throws AssertionError.
     */
    public static int decodeUtf8Char(int i, int i2, byte[] bArr) {
        int i3 = i2 - i;
        int i4 = bArr[i - 1];
        if (i3 != 0) {
            if (i3 == 1) {
                byte b = bArr[i];
                if (i4 > -12 || b > -65) {
                    return -1;
                }
                return i4 ^ (b << 8);
            } else if (i3 == 2) {
                byte b2 = bArr[i];
                byte b3 = bArr[i + 1];
                if (i4 > -12 || b2 > -65 || b3 > -65) {
                    return -1;
                }
                return ((b3 << 16) ^ i4) ^ (b2 << 8);
            } else {
                throw new AssertionError();
            }
        } else if (i4 > -12) {
            return -1;
        } else {
            return i4;
        }
    }
}
