/*
 * A shared list with no items: EMPTY is its one instance and iteration yields nothing. get returns
 * null for any index instead of throwing, and any insert throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyImmutableList extends ItemList {
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList();

    @Override
    public final Object get(int i) {
        return null;
    }

    @Override
    public final void insertItem(int i, LegacyMessageData legacyMessageData) {
        Void value = (Void) (Object) legacyMessageData;
        throw new IllegalStateException();
    }

    @Override
    public final Iterator iterator() {
        return new EmptyIterator();
    }

    @Override
    public final int size() {
        return 0;
    }
}
