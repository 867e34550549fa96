/*
 * Iterates over one of three kinds of source, choosing the iteration strategy from kind on each
 * iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements Iterable, IterableWrapper {
    public final int kind;
    public final Object source;

    public IterableSource(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        // Kind 0 treats source as an Object array, kind 1 as an Action2 that yields an Iterator,
        // and any other value as a SequenceSource; a source of the wrong type throws
        // ClassCastException here.
        switch (i) {
            case 0:
                return ArrayIterators.forArray((Object[]) obj);
            case 1:
                return new IteratorWrapper((Iterator) ((Action2) obj).invoke());
            default:
                return ((SequenceSource) obj).iterator();
        }
    }
}
