/*
 * Exposes one track of a parent track group as a sample stream. Reads, skips, readiness checks and
 * error checks all go to the parent's sample queue at this track's index. While the parent has a
 * reset pending, reads return -3, skips return 0 and the stream is not ready. Reading or skipping
 * first makes sure the track is enabled. A -3 read result or a zero skip count passes the track to
 * maybeFinishTrack.
 */
package unnamed;

import java.io.IOException;

public final class TrackSampleStream implements SampleStream2 {
    public final TrackGroupHolder parent;
    public final int track;

    public TrackSampleStream(TrackGroupHolder parent, int track) {
        this.parent = parent;
        this.track = track;
    }

    // ---由 SampleStream 接口继承来的方法---
    @Override
    public final void maybeThrowError() {
        try {
            int track = this.track;
            TrackGroupHolder parent = this.parent;
            // Errors from this track's own queue are raised before any loader error.
            parent.sampleQueues[track].maybeThrowError();
            Cache cache = parent.loader;
            int nextLoadPosition = parent.chunkSource.getNextLoadPosition(parent.lastSeekPositionUs);
            // An error stored in the loader's extra slot is thrown whatever the load position.
            IOException error = (IOException) cache.extra;
            if (error != null) {
                throw error;
            }
            LoadTaskState info = (LoadTaskState) cache.value;
            if (info != null) {
                // When the chunk source returns Integer.MIN_VALUE, the task's own offset is used
                // as the position to compare.
                int e = nextLoadPosition == Integer.MIN_VALUE
                        ? info.offset
                        : nextLoadPosition;
                IOException loadError = info.error;
                // The task's error is thrown only when its errorOffset is beyond that position:
                // with errorOffset 5, position 7 returns quietly and position 3 throws.
                if (loadError == null || info.errorOffset <= e) {
                    return;
                }
                throw loadError;
            }
        } catch (Throwable e) {
            // Checked IOExceptions leave through rethrow, because this override declares none.
            rethrow(e);
        }
    }

    @Override
    public final int readData(TrackFormatHolder formatHolder, BaseCounter decoderInputBuffer, int i) {
        TrackGroupHolder parent = this.parent;
        if (!parent.isPendingReset()) {
            int i2 = this.track;
            parent.ensureTrackEnabled(i2);
            i = parent.sampleQueues[i2].readData(formatHolder, decoderInputBuffer, i, parent.loadingFinished);
            if (i == -3) {
                parent.maybeFinishTrack(i2);
                return i;
            }
            return i;
        }
        return -3;
    }

    @Override
    public final int skipData(long j) {
        TrackGroupHolder parent = this.parent;
        if (parent.isPendingReset()) {
            return 0;
        }
        int i = this.track;
        parent.ensureTrackEnabled(i);
        TrackSampleQueue sampleQueue = parent.sampleQueues[i];
        int skipCount = sampleQueue.skipData(j, parent.loadingFinished);
        // The queue's read position moves forward by the count it reported as skippable.
        sampleQueue.advance(skipCount);
        if (skipCount == 0) {
            parent.maybeFinishTrack(i);
            return skipCount;
        }
        return skipCount;
    }

    @Override
    public final boolean isReady() {
        TrackGroupHolder parent = this.parent;
        return !parent.isPendingReset() && parent.sampleQueues[this.track].isReady(parent.loadingFinished);
    }

    // 不声明受检异常地原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
