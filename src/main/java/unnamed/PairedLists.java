/*
 * Two raw lists, created empty per instance; nothing here fills them.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedLists {
    public final ArrayList entries = new ArrayList<>();
    public final ArrayList observers = new ArrayList<>();
}
