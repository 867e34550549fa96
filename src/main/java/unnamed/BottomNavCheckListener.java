/*
 * Keeps a bottom bar's state in step with a compound button. On each change the flag is stored in
 * d.H and mirrored onto c, and the callback e, when set, is notified.
 */
package unnamed;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;

public final class BottomNavCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomNavBar bottomNavBar;

    public BottomNavCheckListener(BottomNavBar bottomNavBar) {
        this.bottomNavBar = bottomNavBar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BottomNavBar bottomNavBar = this.bottomNavBar;
        bottomNavBar.d.H = isChecked;
        bottomNavBar.c.setChecked(isChecked);
        NavBarCallback callback = bottomNavBar.e;
        if (callback != null) {
            callback.onCheckChanged();
            // Checking while d.o0 is empty also triggers onEmptySelectionChecked, after the
            // ordinary onCheckChanged call.
            if (isChecked && bottomNavBar.d.o0.size() == 0) {
                bottomNavBar.e.onEmptySelectionChecked();
            }
        }
    }
}
