/*
 * Contract for a loadable media period: prepare it with a callback and start position, select
 * tracks into sample streams, seek with seek parameters, discard buffered data, and report the
 * buffered position, track groups and preparation errors.
 */
package unnamed;

public interface MediaPeriodHandle extends SequenceableLoader2 {
    long getAdjustedSeekPositionUs(long positionUs);

    long getBufferedPositionUs();

    void maybeThrowPrepareError();

    void discardBuffer(long positionUs);

    void prepare(MediaPeriodCallback callback, long positionUs);

    TrackGroupArray getTrackGroups();

    long seekTo(long positionUs, SeekParameters parameters);

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream2[] streams, boolean[] streamResetFlags, long positionUs);
}
