/*
 * Base entry with a name, a flag and a read-only item list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ParsedEntry implements EntryNode {
    public final List items;
    public final String name;
    public final boolean flag;

    public ParsedEntry(String str, List list, boolean z) {
        this.name = str;
        // Wraps the list without copying, so later changes to the caller's list still show
        // through.
        this.items = Collections.unmodifiableList(list);
        this.flag = z;
    }
}
