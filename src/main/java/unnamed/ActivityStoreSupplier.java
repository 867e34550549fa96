/*
 * Returns one of two ViewModel objects from a privacy settings activity, picking which by the
 * integer type fixed at construction.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import live.vopa.me.setting.account.PrivacySettingActivity;

public final class ActivityStoreSupplier implements Action2 {
    public final int type;
    public final PrivacySettingActivity activity;

    public ActivityStoreSupplier(PrivacySettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        // Type 0 yields the activity's view model store; every other value yields its default
        // creation extras.
        switch (type) {
            case 0 -> {
                return activity.getViewModelStore();
            }
            default -> {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
