/*
 * Singleton sequence with no elements: iteration yields an iterator with nothing in it, and drop
 * and take give back this same instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements SequenceSource, ItemSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final SequenceSource drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

    @Override
    public final SequenceSource take() {
        return INSTANCE;
    }
}
