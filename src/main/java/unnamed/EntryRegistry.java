/*
 * Maps rw1 keys, built from an entry's a and d.a, to fb2 entries. The no-argument constructor
 * gives a mutable HashMap; the int constructor gives an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EntryRegistry {

    public static final int EMPTY_SIZE;

    public final Map entries;

    static {
        EMPTY_SIZE = 0;
        new EntryRegistry(0);
    }

    /**
     * A later entry with an equal key replaces the earlier one.
     */
    public final void register(fb2 entry) {

        rw1 key = new rw1(entry.a, entry.d.a);

        entries.put(key, entry);
    }

    /**
     * The argument is ignored. register on such an instance throws UnsupportedOperationException.
     */
    public EntryRegistry(int dummy) {
        this.entries = (
                Map)
                Collections.EMPTY_MAP;
    }

    public EntryRegistry() {
        this.entries = new HashMap();
    }
}
