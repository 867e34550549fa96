/*
 * Read-only ListIterator that forwards navigation to a delegate iterator and casts each returned
 * element to String. Mode 1, built from a ReadOnlyStringList, starts the delegate at the given
 * index. Mode 0, from the no-argument constructor, leaves delegate null until it is assigned
 * through the public field. Both switch branches in every method do the same thing, so mode only
 * records which constructor ran, and add, remove and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only iterator over strings; mode 1 wraps an iterator of a {@link ReadOnlyStringList}.
 */
public final class StringListIteratorWrapper implements ListIterator {
    public final int mode;
    public ListIterator delegate;

    public StringListIteratorWrapper(ReadOnlyStringList stringList, int i) {
        this.mode = 1;
        // Index i is where the first next call reads: i = 2 makes next return the element at index
        // 2 and previous the one at index 1.
        this.delegate = stringList.list.listIterator(i);
    }

    public StringListIteratorWrapper() {
        // No delegate is set here, so every navigation method throws NullPointerException until
        // delegate is assigned.
        this.mode = 0;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                // Changes are refused in both modes, so the underlying list cannot be altered
                // through this iterator.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasPrevious();
            default:
                return this.delegate.hasPrevious();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                // The String cast makes a non-string element fail with ClassCastException in next;
                // previous behaves the same way.
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.delegate.nextIndex();
            default:
                return this.delegate.nextIndex();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.mode) {
            case 0:
                return (String) this.delegate.previous();
            default:
                return (String) this.delegate.previous();
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.delegate.previousIndex();
            default:
                return this.delegate.previousIndex();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
