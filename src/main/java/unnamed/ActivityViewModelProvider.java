/*
 * Supplies view-model pieces from a FriendShareListActivity when invoked as a Function0. Kind 0
 * yields the activity's ViewModelStore and every other kind yields its default CreationExtras, so
 * one class serves both lookups.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;

import live.vopa.room.sharing.FriendShareListActivity;

public final class ActivityViewModelProvider implements Function0 {
    public final int kind;
    public final FriendShareListActivity activity;

    public ActivityViewModelProvider(FriendShareListActivity friendShareListActivity, int kind) {
        this.kind = kind;
        this.activity = friendShareListActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        // Any nonzero kind, not only 1, falls through to the creation extras.
        switch (kind) {
            case 0:
                return componentActivity.getViewModelStore();
            default:
                return componentActivity.getDefaultViewModelCreationExtras();
        }
    }
}
