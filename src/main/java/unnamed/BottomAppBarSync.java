/*
 * Its syncAppBarLayout only reads the static BottomAppBar.y field.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarSync extends SyncCallback {



    @Override
    public final void syncAppBarLayout() {
        int i = BottomAppBar.y;
    }

}
