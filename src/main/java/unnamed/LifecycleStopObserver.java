/*
 * Lifecycle observer that dismisses the held popup menu controller each time the observed owner
 * stops. It has an effect only once it is added to that owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStopObserver implements DefaultLifecycleObserver {
    public final PopupMenuController stopTarget;

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.stopTarget.dismiss();
    }

    public LifecycleStopObserver(PopupMenuController dropdownPopupMenu) {
        this.stopTarget = dropdownPopupMenu;
    }
}
