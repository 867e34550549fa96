package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks delegate backwards: positioned at the end of the list, it steps with previous(). */
public final class ReversedListIterator implements Iterator<Object> {
    public final ListIterator<?> delegate;

    public ReversedListIterator(ListIterator<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
