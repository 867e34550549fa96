/*
 * Helpers for Punycode encoding: bias adaptation, mapping a digit value to its ASCII character,
 * and the "xn--" ACE prefix stored as an okio ByteString.
 */
package unnamed;

import okio.ByteString;

public abstract class PunycodeUtil {
    public static final ByteString PUNYCODE_PREFIX;
    private static final int base = 36;
    private static final int tAdjustmentMultiplier = 35;

    /**
     * Follows Punycode bias adaptation with damp 700, skew 38 and threshold 455. For example,
     * delta 1000, numPoints 1 and firstTime true: 1000/700 = 1, plus 1/1 gives 2, so the loop is
     * skipped and the result is 36·2/40 = 1. numPoints must be non-zero.
     */
    public static int adaptBias(int delta, int numPoints, boolean firstTime) {
        int scaled = delta / (firstTime ? 700 : 2);
        scaled += scaled / numPoints;
        int k = 0;
        while (scaled > 455) {
            scaled /= tAdjustmentMultiplier;
            k += base;
        }
        return k + ((base * scaled) / (scaled + 38));
    }

    /**
     * Digits 0–25 map to 'a'–'z' (code 97 upward) and 26–35 to '0'–'9' (code 48 upward); for
     * example, 27 becomes '1'. Any other value goes to the failure helper, and 0 is returned only
     * if that helper returns.
     */
    public static int digitToChar(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return (digit - 26) + 48;
        }
        BannerRatingBinder.failWithIntMessage(digit, "unexpected digit: ");
        return 0;
    }

    static {
        ByteString.Companion byteString = ByteString.Companion;
        PUNYCODE_PREFIX = RemoteServiceHelper.stringToByteString("xn--");
    }
}
