/*
 * SegmentSource with a single event time at 0. Before that time there are no cues; from it on, the
 * stored list applies, which is empty for EMPTY and holds one Cue otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SingleItemTimeline2 implements SegmentSource {

    public static final SingleItemTimeline2 EMPTY = new SingleItemTimeline2();
    public final List items;

    @Override
    public final List getCues(long j) {
        if (j >= 0) {
            return this.items;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        // A negative time has event 0 ahead of it. From 0 on, -1 reports that no event follows.
        return j < 0 ? 0 : -1;
    }

    @Override
    public final long getEventTime(int i) {
        Preconditions.checkArgument(i == 0);
        return 0L;
    }

    public SingleItemTimeline2() {
        this.items = Collections.EMPTY_LIST;
    }

    public SingleItemTimeline2(Cue cue) {
        this.items = Collections.singletonList(cue);
    }
}
