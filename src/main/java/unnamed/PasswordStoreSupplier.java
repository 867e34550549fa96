/*
 * Supplier bound to one password activity, where kind picks the result: 0 returns the activity's
 * ViewModelStore, and any other value returns its default creation extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import live.vopa.me.setting.password.PasswordActivity;

public final class PasswordStoreSupplier implements Action2 {
    public final int kind;
    public final PasswordActivity activity;

    public PasswordStoreSupplier(PasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity comp = activity;
        switch (kind) {
            case 0:
                return comp.getViewModelStore();
            // Every kind other than 0 lands here, for example 1 or -1.
            default:
                return comp.getDefaultViewModelCreationExtras();
        }
    }
}
