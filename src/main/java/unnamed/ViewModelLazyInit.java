/*
 * Supplies one of two MessageSettingActivity objects on demand, chosen by the index fixed at
 * construction.
 */
package unnamed;

import live.vopa.me.activity.MessageSettingActivity;

public final class ViewModelLazyInit implements Action2 {
    public final int index;
    public final MessageSettingActivity activity;

    public ViewModelLazyInit(MessageSettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the activity's ViewModelStore. Every other index returns its default
        // creation extras.
        switch (index) {
            case 0 -> {
                return activity.getViewModelStore();
            }
            default -> {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
