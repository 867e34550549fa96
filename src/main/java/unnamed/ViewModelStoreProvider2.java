package unnamed;

import live.vopa.me.setting.account.BindMobileActivity;

/**
 * Action returning the activity's ViewModelStore for kind 0, or its default view model creation
 * extras for any other kind.
 */
public final class ViewModelStoreProvider2 implements Action2 {
    public final int kind;
    public final BindMobileActivity activity;


    public ViewModelStoreProvider2(BindMobileActivity bindMobileActivity, int kind) {
        this.kind = kind;
        this.activity = bindMobileActivity;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
