/*
 * Callbacks for an action mode's mode changes and item selections.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChanged(ActionMode menu);

    boolean onMenuItemSelected(ActionMode menu, MenuItem item);
}
