/*
 * Wraps a TrackSelection together with a TrackGroup, so the pair acts as one selection whose
 * identity includes the group. Selection calls go straight to the wrapped object, while
 * getTrackGroup answers from the held group. equals and hashCode combine both fields.
 */
package unnamed;

import java.util.List;

public final class ForwardingTrackSelection implements TrackSelection {

    /**
     * Receives every TrackSelection call except getTrackGroup; this class keeps no state beyond
     * its two fields.
     */
    public final TrackSelection delegate;

    /**
     * Returned by getTrackGroup instead of asking the delegate, and part of equality.
     */
    public final TrackGroup trackGroup;

    public ForwardingTrackSelection(TrackSelection delegate, TrackGroup trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public final void enable() {
        delegate.enable();
    }

    @Override
    public final boolean blacklist(int i, long j) {
        return delegate.blacklist(i, j);
    }

    @Override
    public final void disable() {
        delegate.disable();
    }

    @Override
    public final void maybeThrowError() {
        delegate.maybeThrowError();
    }

    @Override
    public final void onPlaybackSpeed(float f) {
        delegate.onPlaybackSpeed(f);
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final Format getFormat(int i) {
        return delegate.getFormat(i);
    }

    @Override
    public final Object getSelectionData() {
        return delegate.getSelectionData();
    }

    @Override
    public final int getSelectedIndexInGroup() {
        return delegate.getSelectedIndexInGroup();
    }

    @Override
    public final int getSelectionReason() {
        return delegate.getSelectionReason();
    }

    @Override
    public final int indexOf(Format format) {
        return delegate.indexOf(format);
    }

    @Override
    public final int length() {
        return delegate.length();
    }

    @Override
    public final int getIndexInTrackGroup(int i) {
        return delegate.getIndexInTrackGroup(i);
    }

    @Override
    public final int getPreferredQueueSize(List list, long j) {
        return delegate.getPreferredQueueSize(list, j);
    }

    @Override
    public final int getRank(int i) {
        return delegate.getRank(i);
    }

    @Override
    public final void setAdaptationEnabled(boolean z) {
        delegate.setAdaptationEnabled(z);
    }

    @Override
    public final void updateSelectedTrack(long j, long j2, long j3, List list, LongIterator[] longIteratorArr) {
        delegate.updateSelectedTrack(j, j2, j3, list, longIteratorArr);
    }

    @Override
    public final boolean shouldCancelChunkLoad(long j, MediaChunkIterator iterator, List list) {
        return delegate.shouldCancelChunkLoad(j, iterator, list);
    }

    @Override
    public final Format getSelectedFormat() {
        return delegate.getSelectedFormat();
    }

    @Override
    public final int getSelectedIndex() {
        return delegate.getSelectedIndex();
    }

    @Override
    public final boolean isBlacklisted(int i, long j) {
        return delegate.isBlacklisted(i, j);
    }

    /**
     * Two wrappers are equal only when both delegates and both groups are equal, so one selection
     * paired with two groups gives two distinct values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingTrackSelection)) {
            return false;
        }
        ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection) obj;
        return this.delegate.equals(forwardingTrackSelection.delegate) && this.trackGroup.equals(forwardingTrackSelection.trackGroup);
    }

    @Override
    public final int hashCode() {
        // Combines the group and then the delegate in the usual 31-multiplier pattern seeded with
        // 17 (17 × 31 = 527); for example a group hash of 1 and a delegate hash of 2 give (1 +
        // 527) × 31 + 2 = 16370.
        return this.delegate.hashCode() + ((this.trackGroup.hashCode() + 527) * 31);
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }
}
