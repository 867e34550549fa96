/*
 * Abstract indexed collection whose subclasses supply size, positional get, iteration and
 * ItemEntry insertion at an index.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedItemSource implements Iterable, IterableWrapper {
    public abstract int size();

    public abstract Object get(int i);

    @Override
    public abstract Iterator iterator();

    public abstract void insertItem(int i, ItemEntry item);
}
