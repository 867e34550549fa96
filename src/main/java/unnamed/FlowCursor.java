/*
 * Holds one collector's slot in a kotlinx flow: tryAdvance claims it by recording the flow's h
 * value, lowering the flow's i to it when i is larger, and takeSlots releases it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCursor extends SlotBase {
    public long position;
    public o40 snapshot;

    @Override
    public final boolean tryAdvance(FlowEvent flowEvent) {
        final kotlinx.coroutines.flow.f flow = (kotlinx.coroutines.flow.f) flowEvent;
        // A non-negative position means the slot is already held, so a second claim fails.
        if (this.position >= 0L) return false;
        final long index = flow.h;
        if (index < flow.i) {
            flow.i = index;
        }
        this.position = index;
        return true;
    }

    @Override
    public final Continuation[] takeSlots(FlowEvent flowEvent) {
        final long oldPosition = this.position;
        // Marks the slot free with -1 and drops the snapshot before handing the old position to
        // the flow's t, whose result is returned.
        this.position = -1L;
        this.snapshot = null;
        final kotlinx.coroutines.flow.f flow = (kotlinx.coroutines.flow.f) flowEvent;
        return flow.t(oldPosition);
    }
}
