package unnamed;

import java.util.Iterator;
import java.util.List;

/** A list walked from its last element to its first; the iterator exposes the list iterator. */
public final class ReversedListView implements Iterable<Object> {
    public final List<?> list;

    public ReversedListView(List<?> list) {
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ReversedListIterator(list.listIterator(list.size()));
    }
}
