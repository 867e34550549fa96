/*
 * Single-method callback that hands an ActionMode to its implementer.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface DataListener {
    void onData(ActionMode actionMode);
}
