/*
 * Steps through a list of segments by index and reports the current segment's start and end times,
 * shifted by a fixed offset.
 */
package unnamed;

import java.util.List;

public final class SegmentTimeline extends LongRangeIterator {
    public final long offset;

    public final List segments;

    public SegmentTimeline(List segments, long offset) {
        // Bounds are 0 and size - 1, so an empty list gives 0 and -1.
        super(0L, segments.size() - 1);
        this.offset = offset;
        this.segments = segments;
    }

    @Override
    public final long getStartTime() {
        checkInRange();
        int index = (int) this.current;
        return this.offset + ((MediaRepresentation) this.segments.get(index)).startTime;
    }

    @Override
    public final long getEndTime() {
        checkInRange();
        int index = (int) this.current;
        MediaRepresentation mediaRepresentation = (MediaRepresentation) this.segments.get(index);
        // For offset 1000, start 200 and duration 50, this returns 1250.
        return this.offset + mediaRepresentation.startTime + mediaRepresentation.duration;
    }
}
