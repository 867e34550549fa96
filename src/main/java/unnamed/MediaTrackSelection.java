/*
 * Contract for a track selection driven by playback: it is given position, duration and queued
 * chunks to update its choice and queue size. It is told about completed chunks, load errors and
 * exclusions, adjusts seek positions, and can be released.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.SeekParameters;
import java.util.List;

public interface MediaTrackSelection {
    void release();

    long adjustSeekPosition(long j, SeekParameters seekParameters);

    boolean excludeTrack(long excludeUntilMs, MediaChunkIterator queue, List list);

    boolean handleLoadError(MediaChunkIterator queue, boolean microseconds, LoadErrorInfo unit, MediaHelper eventTime);

    void onChunkCompleted(MediaChunkIterator queue);

    int pickQueueSize(List list, long j);

    void throwPendingError();

    void updateSelection(long playbackPositionUs, long durationUs, List queue, CallbackHolder holder);
}
