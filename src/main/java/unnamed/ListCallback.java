/*
 * Listener told about items added, given as an ArrayList, and about a changed list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback {
    void onItemsAdded(ArrayList arrayList);

    void onItemsChanged(List list);
}
