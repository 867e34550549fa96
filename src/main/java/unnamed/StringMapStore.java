/*
 * Holds one mutable HashMap, created empty when the store is constructed.
 */
package unnamed;

import java.util.HashMap;

public final class StringMapStore {
    public final HashMap entries;

    public StringMapStore(int i) {
        switch (i) {
            case 1:
                entries = new HashMap();
                break;
            default:
                entries = new HashMap();
        }
    }
}
