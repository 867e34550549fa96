/*
 * Holds a frame's type and time, read as one 8-byte header from an extractor input into a scratch
 * array.
 */
package unnamed;

public final class FrameHeader {
    public final int type;
    public final long timeUs;

    public FrameHeader(int type, long timeUs) {
        Binder2.checkArgument(timeUs >= 0);
        this.type = type;
        this.timeUs = timeUs;
    }

    /**
     * Reads 8 bytes into scratch.c at offset 0, rewinds to position 0, and builds the header
     * through the unchecked constructor.
     */
    public static FrameHeader parse(ExtractorInput input, ParsableByteArray scratch) {
        input.c(0, 8, scratch.c);
        scratch.D(0);
        return new FrameHeader(scratch.f(), scratch.j(), false);
    }

    public boolean isSupportedType() {
        int i;
        // True only for type 0 or 1.
        if (this.type != 0 && this.type != 1) {
            i = 0;
        } else {
            i = 1;
        }
        return i != 0;
    }

    // Skips the non-negative check on timeUs.
    public FrameHeader(int type, long timeUs, boolean unchecked) {
        this.type = type;
        this.timeUs = timeUs;
    }
}
