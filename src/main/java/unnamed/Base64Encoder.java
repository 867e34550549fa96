/*
 * Encodes bytes as Base64 text using a caller-supplied 64-character alphabet padded with '='. The
 * constructor builds the alphabet through BaseNEncoding and rejects any other size, and encodeTo
 * turns whole three-byte groups into four symbols each before handing any tail to the shared chunk
 * encoder.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseNEncoding {
    public Base64Encoder(String name, String alphabetChars) {
        super(new Alphabet(name, alphabetChars.toCharArray()), Character.valueOf('='));
        // Only an alphabet of exactly 64 characters is accepted; any other length ends the
        // constructor by throwing.
        if (this.alphabet.chars.length == 64) {
            return;
        }
        ErrorLogger.fail();
        throw null;
    }

    @Override
    public final void encodeTo(StringBuilder stringBuilder, byte[] bytes, int length) throws IOException {
        char[] firstChars;
        // Rejects a length outside 0..bytes.length before any byte is read.
        ToastUtils2.checkPositionIndexes(0, length, bytes.length);
        int offset = 0;
        while (offset + 3 <= length) {
            int high = (bytes[offset] & 0xFF) << 16;
            int middle = (bytes[offset + 1] & 0xFF) << 8;
            int low = (bytes[offset + 2] & 0xFF) << 0;
            // three bytes form 24 bits, written as four 6-bit symbols
            int chunk = high | middle | low;
            Alphabet alphabet = this.alphabet;
            firstChars = alphabet.chars;
            char[] chars = alphabet.chars;
            // The first index needs no mask because the chunk holds at most 24 bits, so chunk >>>
            // 18 is already below 64.
            stringBuilder.append(firstChars[chunk >>> 18]).append(chars[chunk >>> 12 & 63]).append(chars[chunk >>> 6 & 63]).append(chars[chunk & 63]);
            offset += 3;
        }
        // A tail of one or two bytes goes to encodeChunk with its own count.
        if (offset < length) {
            this.encodeChunk(stringBuilder, bytes, offset, length - offset);
        }
    }
}
