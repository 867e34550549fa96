/*
 * Hands back one of two parts of the activity's view-model setup on each invoke, chosen by the
 * action code fixed at construction: the ViewModelStore for 0, the default creation extras
 * otherwise.
 */
package unnamed;

import live.vopa.room.income.RoomMicMoneyDetaiActivity;

public final class ActivityViewModelProvider2 implements Action2 {
    public final int action;
    public final RoomMicMoneyDetaiActivity activity;

    public ActivityViewModelProvider2(final RoomMicMoneyDetaiActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any action other than 0 takes the default branch, so 1 and 7 both return the creation
        // extras.
        switch (this.action) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
