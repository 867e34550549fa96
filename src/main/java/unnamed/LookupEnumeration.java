/*
 * Enumerates exactly four maps: mode 0 builds each from one of the TagTables.groups keyed by entry
 * name, and any other mode yields empty maps.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class LookupEnumeration implements Enumeration {
   public final int mode;
   public int index;

   public LookupEnumeration(int i) {
        mode = i;
   }

   public final boolean hasMoreElements() {
        int i;
        TagEntry[] tags;
        switch (mode) {
            case 0:
                i = index;
                tags = TagTables.tags;
                // Both modes stop after four elements, whatever the table sizes.
                return i < 4;
            default:
                i = index;
                tags = TagTables.tags;
                return i < 4;
        }
   }

   public final Object nextElement() {
        switch(mode) {
            case 0:
            int i = index;
            HashMap<Object, Object> map = new HashMap();
            TagEntry[] group = TagTables.groups[i];
            int size = TagTables.groups[i].length;
            // Entries with the same name overwrite each other, so the last one in the group wins.
            for (int j = 0; j < size; ++j) {
                TagEntry entry = group[j];
                map.put(entry.name, entry);
            }
            ++index;
            return map;
            default:
                ++index;
                return new HashMap<>();
        }
   }
}
