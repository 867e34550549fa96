/*
 * Wraps one media source so playback sees only a time range of its first window.
 * refreshClippedTimeline derives the clip bounds from each child timeline given to
 * handleChildEvent and publishes them as a ClippedTimeline. It also copies them into every
 * ClippedPeriod that createPeriod hands out and clippingPeriods tracks until releasePeriod. When
 * ClippedTimeline rejects the bounds, the error is kept, pushed to the tracked periods and
 * rethrown from onDestroy, and onRelease clears both error and timeline.
 */
package unnamed;

import com.google.android.exoplayer2.source.ClippingMediaSource$IllegalClippingException;

import java.util.ArrayList;

public final class ClippingSource extends LifecycleComponent {
    /**
     * Set once ClippedTimeline rejects the bounds; while it is non-null, child timeline updates
     * are ignored.
     */
    public ClippingMediaSource$IllegalClippingException clippingError;
    public ClippedTimeline timeline;
    public final boolean enableInitialDiscontinuity;
    public final boolean allowDynamicClipping;
    public final ArrayList clippingPeriods;
    public final long startUs;
    public final long endUs;
    public final boolean relativeToDefaultPosition;
    public final MediaSource mediaSource;
    /**
     * Clip bounds in the period time of the first period, shared with every tracked period;
     * windowEndUs is Long.MIN_VALUE whenever endUs is.
     */
    public long windowStartUs;
    public long windowEndUs;
    public final Window2 window;

    public ClippingSource(MediaSource mediaSource, long startUs, long endUs,
                           boolean enableInitialDiscontinuity, boolean allowDynamicClipping, boolean relativeToDefaultPosition) {
        // A negative start is rejected, and getClass() makes a null source fail here with a
        // NullPointerException.
        Preconditions.checkArgument(startUs >= 0L);
        mediaSource.getClass();

        this.mediaSource = mediaSource;
        this.startUs = startUs;
        this.endUs = endUs;
        this.enableInitialDiscontinuity = enableInitialDiscontinuity;
        this.allowDynamicClipping = allowDynamicClipping;
        this.relativeToDefaultPosition = relativeToDefaultPosition;
        this.clippingPeriods = new ArrayList<>();
        this.window = new Window2();
    }

    @Override
    public final MediaPeriodHandle createPeriod(MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
        MediaPeriodHandle period = mediaSource.createPeriod(periodId, allocator, startPositionUs);
        // The wrapper starts with the current bounds, and keeping it in the list lets later
        // refreshes update its bounds or hand it the clipping error.
        ClippedPeriod clippedPeriod = new ClippedPeriod(period, enableInitialDiscontinuity, windowStartUs, windowEndUs);
        clippingPeriods.add(clippedPeriod);
        return clippedPeriod;
    }

    @Override
    public final MediaItems getMediaItem() {
        return mediaSource.getMediaItem();
    }

    @Override
    public final void onDestroy() {
        try {
            ClippingMediaSource$IllegalClippingException error = clippingError;
            if (error != null) {
                // A stored clipping failure surfaces on every call until onRelease clears it.
                throw error;
            } else {
                super.onDestroy();
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void prepareSourceInternal(DrmSessionManager drmSessionManager) {
        lifecycle = drmSessionManager;
        handler = ObjectsCompat.createHandlerForCurrentLooper(null);
        addChild(null, mediaSource);
    }

    @Override
    public final void releasePeriod(MediaPeriodHandle mediaPeriod) {
        ArrayList periods = clippingPeriods;
        // checkState fails for a period this source did not create or has already released.
        Preconditions.checkState(periods.remove(mediaPeriod));
        MediaPeriodHandle period = ((ClippedPeriod) mediaPeriod).period;
        mediaSource.releasePeriod(period);
        // Once the last period is gone and clipping is fixed, the bounds are recomputed from the
        // stored source timeline so the configured start and end apply again.
        if (periods.isEmpty() && !allowDynamicClipping) {
            ForwardingTimeline clippedTimeline = timeline;
            clippedTimeline.getClass();
            refreshClippedTimeline(clippedTimeline.sourceTimeline);
        }
    }

    @Override
    public final void onRelease() {
        super.onRelease();
        // Clearing timeline makes the next refresh compute fresh bounds instead of reusing old
        // ones.
        clippingError = null;
        timeline = null;
    }

    @Override
    public final void handleChildEvent(Object igmore, MediaSource mediaSourse, Timeline2 timeline) {
        if (clippingError != null) {
        } else {
            refreshClippedTimeline(timeline);
        }
    }

    public final void refreshClippedTimeline(Timeline2 sourceTimeline) {
        Window2 window = this.window;
        long clippedEndUs;
        long clippedStartUs;
        sourceTimeline.getWindow(0, window);
        long windowPositionInPeriodUs = window.positionInFirstPeriodUs;
        ClippedTimeline clippedTimeline = timeline;
        ArrayList periods = clippingPeriods;
        if (clippedTimeline != null && !periods.isEmpty() && !allowDynamicClipping) {
            // Periods already handed out keep the clipping they were created with
            clippedStartUs = windowStartUs - windowPositionInPeriodUs;
            clippedEndUs = endUs != Long.MIN_VALUE ? windowEndUs - windowPositionInPeriodUs : Long.MIN_VALUE;
        } else {
            clippedStartUs = startUs;

            if (relativeToDefaultPosition) {
                // With a default position of 500000, a start of 2000000 and an end of 5000000
                // become 2500000 and 5500000.
                long periodPositionInWindowUs = window.defaultPositionUs;
                // Both bounds shift by the window's default position.
                clippedStartUs += periodPositionInWindowUs;
                clippedEndUs = periodPositionInWindowUs + endUs;
            } else {
                clippedEndUs = endUs;
            }

            // Bounds in period time: window offset in period 1000000 plus clip start 2000000 gives
            // 3000000.
            windowStartUs = windowPositionInPeriodUs + clippedStartUs;

            // An end of Long.MIN_VALUE is kept as is rather than offset.
            if (endUs == Long.MIN_VALUE) {
                windowEndUs = Long.MIN_VALUE;
            } else {
                windowEndUs = windowPositionInPeriodUs + clippedEndUs;
            }

            int k = periods.size();

            // Every outstanding period gets the new bounds, because this branch also runs when
            // dynamic clipping is allowed.
            for (int i = 0; i < k; ++i) {
                ClippedPeriod clippedPeriod = (ClippedPeriod) periods.get(i);
                long startUs = windowStartUs;
                long endUs1 = windowEndUs;
                clippedPeriod.windowStartUs = startUs;
                clippedPeriod.windowEndUs = endUs1;
            }
        }

        try {
            // If the constructor throws, the error is recorded and given to each tracked period,
            // and refreshSourceInfo is skipped, so no clipped timeline is published.
            clippedTimeline = timeline = new ClippedTimeline(sourceTimeline, clippedStartUs, clippedEndUs);
        } catch (final ClippingMediaSource$IllegalClippingException error) {
            clippingError = error;

            for (int i = 0; i < periods.size(); ++i) {
                ((ClippedPeriod) periods.get(i)).clippingError = clippingError;
            }

            return;
        }

        refreshSourceInfo(clippedTimeline);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
