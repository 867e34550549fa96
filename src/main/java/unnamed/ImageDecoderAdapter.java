/*
 * Adapts the platform ImageDecoder to a resource decoder for animated images, in two flavours
 * chosen by kind: 0 takes a ByteBuffer, and any other value takes an InputStream. canDecode sniffs
 * the image type with the parser list held in decoderInfo and accepts animated WebP, plus animated
 * AVIF from API 31. decode then builds an ImageDecoder source and passes it to
 * ErrorCallback.decodeSource with the requested size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageDecoderAdapter implements ImageResourceDecoder {
    public final int kind;
    public final ErrorCallback decoderInfo;

    public ImageDecoderAdapter(ErrorCallback errorCallback, int i) {
        this.kind = i;
        this.decoderInfo = errorCallback;
    }

    @Override
    public final boolean canDecode(Object obj, Options options) throws IOException {
        ImageHeaderParser$ImageType imageHeaderParser$ImageType;
        boolean z = true;
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ErrorCallback errorCallback = this.decoderInfo;
                // The buffer path needs only the parser list; the stream path below also passes
                // decoderInfo.options as the byte array pool.
                imageHeaderParser$ImageType = ImageTypeUtils.getImageType((ArrayList) errorCallback.decoders, byteBuffer);
                if (imageHeaderParser$ImageType != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    // Animated AVIF counts only on API 31 or later; any other type, static WebP
                    // included, returns false.
                    if (Build.VERSION.SDK_INT >= 31 && imageHeaderParser$ImageType == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                        z = true;
                        return z;
                    }
                    z = false;
                }
                return z;
            default:
                InputStream inputStream = (InputStream) obj;
                ErrorCallback errorCallback2 = this.decoderInfo;
                imageHeaderParser$ImageType = ImageTypeUtils.getImageTypeFromStream((ArrayList) errorCallback2.decoders, inputStream, (ByteArrayPool) errorCallback2.options);
                if (imageHeaderParser$ImageType != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT >= 31 && imageHeaderParser$ImageType == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                        z = true;
                        return z;
                    }
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final ImageDecodeResult decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return ErrorCallback.decodeSource(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
            default:
                // The stream goes through StreamUtils.readBytes first, and its result, not the
                // stream, is given to createSource.
                return ErrorCallback.decodeSource(ImageDecoder.createSource(StreamUtils.readBytes((InputStream) obj, false)), i, i2, options);
        }
    }
}
