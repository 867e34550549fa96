package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Paging state of a room settings list (administrators, blacklist): the rows loaded so far,
 * whether more pages exist and which one comes next (null: none), the current load and whether a
 * load ever finished.
 */
public final class ContactModel2 {
    public final List items;
    public final boolean hasMore;
    public final Integer nextPage;
    public final LoadState loadState;
    public final boolean loaded;

    public ContactModel2(List items, boolean hasMore, Integer nextPage, LoadState loadState, boolean loaded) {
        this.items = items;
        this.hasMore = hasMore;
        this.nextPage = nextPage;
        this.loadState = loadState;
        this.loaded = loaded;
    }

    /** Nothing loaded yet and no load running. */
    public ContactModel2() {
        this(Collections.emptyList(), false, null, IdleLoadState.INSTANCE, false);
    }

    /**
     * A copy with a new next page and load state; mask bit 4 keeps the next page and bit 8 the
     * load state. Rows, hasMore and loaded always stay.
     */
    public static ContactModel2 copy(ContactModel2 src, Integer nextPage, LoadState loadState, int mask) {
        return new ContactModel2(src.items, src.hasMore,
                (mask & 4) != 0 ? src.nextPage : nextPage,
                (mask & 8) != 0 ? src.loadState : loadState,
                src.loaded);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactModel2)) return false;
        ContactModel2 other = (ContactModel2) o;
        return items.equals(other.items) && hasMore == other.hasMore && Objects.equals(nextPage, other.nextPage)
                && Objects.equals(loadState, other.loadState) && loaded == other.loaded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, hasMore, nextPage, loadState, loaded);
    }
}
