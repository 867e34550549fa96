/*
 * Glide decoder for animated WebP arriving as an InputStream. handles accepts a stream only when
 * animation is not disabled and the header parser reports an extended animated WebP. decode then
 * reads the whole stream into a byte array and hands a wrapped ByteBuffer to the byte-buffer
 * decoder, which does the actual decoding.
 */
package unnamed;

import com.bumptech.glide.integration.webp.WebpHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamWebpDecoder implements ResourceDecoder {
    public final ArrayPool arrayPool;

    public final ByteBufferDecoder byteBufferDecoder;


    /**
     * Defaults to false, so animated decoding stays on unless a request sets this option.
     */
    public static final OptionKey DISABLE_ANIMATION = OptionKey.of(Boolean.FALSE, "com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder.DisableAnimation");

    public StreamWebpDecoder(ByteBufferDecoder byteBufferDecoder, ArrayPool arrayPool) {
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }


    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream stream = (InputStream) source;
        if ((Boolean) options.get(DISABLE_ANIMATION)) {
            return false;
        }
        // Static images and non-WebP streams return false here, leaving them to other decoders.
        return ArrayIterators.getType(stream, this.arrayPool) == WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED;
    }


    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        byte[] bytes = CommonUtils.readBytes((InputStream) source);
        // A failed read returns null without ever calling the byte-buffer decoder.
        if (bytes == null) {
            return null;
        }
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }
}
