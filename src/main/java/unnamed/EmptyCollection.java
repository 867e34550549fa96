/*
 * An item collection that is always empty: findItem returns null, isEmpty is true, and iteration
 * uses a shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection implements ItemCollection {

    @Override
    public final boolean containsItem(ItemKey key) {
        return AppUtils.hasMatch(this, key);
    }

    @Override
    public final ItemEntry findItem(ItemKey key) { return null; }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
