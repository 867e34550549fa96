/*
 * Runs one of two actions chosen by the int passed with the activity: type 0 does nothing here,
 * while any other type asks the activity to rebuild its options menu.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int type;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity componentActivity, int i) {
        this.type = i;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // androidx.activity ComponentActivity's own onBackPressed runnable (library).
                break;
            default:
                this.activity.invalidateMenu();
                break;
        }
    }
}
