/*
 * Glide-style header reader that reports only the EXIF orientation. Type detection always answers
 * UNKNOWN and alpha checks always answer false. The buffer variant wraps the ByteBuffer in a
 * stream and reuses the stream path, so both go through ExifReader.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageHeaderReader {


    @Override
    public final ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer buffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser$ImageType getTypeFromStream(InputStream stream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream stream, ArrayBufferPool pool) {
        ExifReader exifData = new ExifReader(stream);
        // The orientation attribute is read as an int through ExifReader, using the arguments as
        // given.
        int orientation = exifData.readIntAttribute(1, "Orientation");

        // A result of 0 becomes -1 and any other value passes through, for example 6 stays 6.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final int getOrientationFromBuffer(ByteBuffer buffer, ArrayBufferPool pool) {
        AtomicReference buf2stream = ByteBufferStreams.bufferRef;
        // The buffer is read as a stream so that the same EXIF parsing applies.
        ByteBufferInputStream buffStream = new ByteBufferInputStream(buffer);

        return this.getOrientation(buffStream, pool);
    }

    @Override
    public final boolean hasAlpha(InputStream stream, ArrayBufferPool pool) {
        return false;
    }

    @Override
    public final boolean hasAlphaFromBuffer(ByteBuffer buffer, ArrayBufferPool pool) {
        return false;
    }

}
