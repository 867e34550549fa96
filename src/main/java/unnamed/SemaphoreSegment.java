/*
 * Holds one block of SEGMENT_SIZE slots in an atomic array, chained to a previous block through
 * Event2's id, prev and pointers. f reports the slot count, and g writes CANCELLED_MARKER into a
 * slot before calling h.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Event2 {

    public final AtomicReferenceArray e = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void g(int index, CoroutineContextRef coroutineContextRef) {
        // marks the slot as cancelled
        this.e.set(index, SemaphoreConstants.CANCELLED_MARKER);
        h();
    }


    @Override
    public final String toString() {
        return  "SemaphoreSegment" + "[id=" + c + ", hashCode=" + hashCode() + ']';
    }
}
