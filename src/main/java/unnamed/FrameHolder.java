/*
 * Holds one frame and exposes its timestamp alongside get and set.
 */
package unnamed;

public interface FrameHolder {
    void setFrame(FrameData frame);

    long getTimestamp();

    FrameData getFrame();
}
