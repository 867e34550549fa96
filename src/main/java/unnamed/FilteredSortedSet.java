/*
 * Presents a SortedSet view of the ForwardingSet's delegate that shows only elements accepted by
 * its predicate. Range views wrap the delegate's own range view with the same predicate, so
 * filtering stays lazy. The comparator comes from the delegate. The constructor takes any Set, but
 * every SortedSet method casts the delegate, so a set that is not sorted fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends ForwardingSet implements SortedSet {
    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.delegate).comparator();
    }

    @Override
    public final Object first() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        Predicate predicate = this.predicate;
        predicate.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        // Reached only when no element passes; the empty case is handed to
        // ScreenController.throwNoSuchElement.
        ScreenController.throwNoSuchElement();
        return null;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.delegate).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.delegate;
        // Walk down from the end until an element matches the predicate.
        while (true) {
            // If nothing matches, headSet eventually becomes empty and last() throws
            // NoSuchElementException. For example, with {1,2,3} and an even-only predicate, 3
            // fails, headSet(3) gives {1,2}, and 2 is returned.
            Object last = sortedSet.last();
            Predicate predicate = this.predicate;
            if (predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.delegate).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.delegate).tailSet(obj), this.predicate);
    }

    public FilteredSortedSet(Set set, Predicate predicate) {
        super(set, predicate);
    }
}
