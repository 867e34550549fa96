/*
 * Tracks playback position in presentation time in microseconds: seek to a time, report whether
 * playback has finished, and read the current position.
 */
package unnamed;

public interface Timeline {

    ValuePair seekTo(long presentationTimeUs);

    boolean isFinished();

    long getPosition();
}
