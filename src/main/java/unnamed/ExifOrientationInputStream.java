/*
 * Wraps a byte stream and splices extra bytes in after its first two: the fixed EXIF_SEGMENT is
 * served from memory, then the chosen orientation byte, and after that the wrapped stream
 * continues from its third byte. The field position counts bytes handed out so far and picks the
 * source for each read. Positions 0–1 come from the stream, 2–30 from the segment, 31 is the
 * orientation, and 32 onward come from the stream again. mark and reset are refused because
 * position can't be rewound.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {

    public static final byte[] EXIF_SEGMENT;

    public static final int ORIENTATION_POSITION;

    public final byte orientation;

    public int position;

    static {
        byte[] segment = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        EXIF_SEGMENT = segment;
        // Two start-of-image bytes followed by the segment; the orientation byte comes right after.
        ORIENTATION_POSITION = 31;
    }

    public ExifOrientationInputStream(InputStream stream, int orientation) {
        super(stream);
        // Accepts -1 through 8; the value is kept as one byte and emitted as-is at
        // ORIENTATION_POSITION.
        if (orientation >= -1 && orientation <= 8) {
            this.orientation = (byte) orientation;
            return;
        }
        Failures.raise(Texts.prefixed(orientation, "Cannot add invalid orientation: "));
        throw null;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int position = this.position;
        int orientationPosition = ORIENTATION_POSITION;
        int read;
        // Each call reads from a single source, so it may return fewer bytes than asked and
        // callers must loop.
        if (position > orientationPosition) {
            read = super.read(buffer, offset, length);
        } else if (position == orientationPosition) {
            buffer[offset] = orientation;
            read = 1;
        } else if (position < 2) {
            // Asks for only the start bytes still missing, so the wrapped stream is left at its
            // byte 2; at position 0 this reads up to 2 bytes.
            read = super.read(buffer, offset, 2 - position);
        } else {
            // Copies segment bytes up to the orientation byte: at position 10 with length 100, 21
            // bytes come from EXIF_SEGMENT[8..28].
            read = Math.min(orientationPosition - position, length);
            int segmentOffset = this.position - 2;
            System.arraycopy(EXIF_SEGMENT, segmentOffset, buffer, offset, read);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        int position = this.position;
        int value;
        if (position >= 2) {
            int orientationPosition = ORIENTATION_POSITION;
            if (position <= orientationPosition) {
                if (position == orientationPosition) {
                    value = this.orientation;
                } else {
                    // Masked to 0–255 so negative segment bytes aren't mistaken for end of stream.
                    value = EXIF_SEGMENT[position - 2] & 255;
                }
            } else {
                value = super.read();
            }
        } else {
            value = super.read();
        }

        if (value != -1) {
            ++this.position;
        }

        return value;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long n) throws IOException {
        // position grows by the skipped count, so a skip taken while inside the spliced region
        // also moves past spliced bytes.
        long skipped = super.skip(n);
        if (skipped > 0L) {
            this.position = (int) (this.position + skipped);
        }

        return skipped;
    }
}
