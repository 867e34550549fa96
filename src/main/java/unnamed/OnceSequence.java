/*
 * Wraps a sequence so that it can be iterated only once. getAndSet(null) takes the source
 * atomically, so exactly one iterator() call gets it, even across threads. Every later call
 * reaches throwIllegalState.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements SequenceSource {
    public final AtomicReference ref;

    public OnceSequence(SequenceSource sequenceSource) {
        this.ref = new AtomicReference(sequenceSource);
    }

    @Override // unnamed.SequenceSource
    public final Iterator iterator() {
        SequenceSource sequenceSource = (SequenceSource) this.ref.getAndSet(null);
        if (sequenceSource != null) {
            return sequenceSource.iterator();
        }
        MultiCaseDispatcher.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
