/*
 * Supplies a ViewModel input from EmailActivity: selector 0 returns its ViewModelStore, and any
 * other value returns its default ViewModel creation extras.
 */
package unnamed;

import live.vopa.me.setting.account.EmailActivity;

public final class ActivityViewModelSource implements Action2 {
    public final EmailActivity activity;
    public final int selector;

    public ActivityViewModelSource(EmailActivity emailActivity, int i) {
        this.selector = i;
        this.activity = emailActivity;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        return this.selector != 0 ? this.activity.getDefaultViewModelCreationExtras() : this.activity.getViewModelStore();
    }
}
