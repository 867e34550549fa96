package unnamed;

/** Size of a loaded avatar frame (either side may be unknown); the frame view takes its aspect ratio from it. */
public final class FrameSize {
    public final Integer width;
    public final Integer height;

    public FrameSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }
}
