/*
 * Builds byte-array request bodies after a bounds check. createRequestBody first applies a flag
 * mask to its arguments, then delegates.
 */
package unnamed;

public final class RequestBodyFactory {
    public static ByteArrayBody newRequestBody(ho3 mediaType, byte[] content, int offset, int byteCount) {
        ByteRanges.checkBounds(content.length, offset, byteCount);
        // ByteArrayBody takes byteCount before offset, the reverse of this method's parameter
        // order.
        return new ByteArrayBody(mediaType, content, byteCount, offset);
    }

    // Bit 1 of mask drops the media type, bit 2 resets the offset to 0.
    public static ByteArrayBody createRequestBody(ho3 mediaType, byte[] content, int offset, int mask) {
        ho3 mediaType2 = (mask & 1) != 0 ? null : mediaType;
        if ((mask & 2) != 0) {
            offset = 0;
        }
        return newRequestBody(mediaType2, content, offset, content.length);
    }
}
