/*
 * Adapts a Kotlin one-argument callback so Boolean values drive a mobile-binding screen, with the
 * constructor's kind choosing the reaction; every call returns Unit.
 */
package unnamed;

import live.vopa.me.setting.account.BindMobileActivity;
import kotlin.jvm.functions.Function1;

public final class BindMobileCallback implements Function1 {
    public final int kind;
    public final BindMobileActivity activity;

    public BindMobileCallback(BindMobileActivity bindMobileActivity, int kind) {
        this.kind = kind;
        this.activity = bindMobileActivity;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Kind 0 mirrors the value onto the loading indicator; any other kind acts only on TRUE,
        // closing the loading dialog and then finishing the activity.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                this.activity.setLoadingVisible(Equality.areEqual(bool, Boolean.TRUE));
                break;
            default:
                Boolean bool2 = (Boolean) obj;
                if (Equality.areEqual(bool2, Boolean.TRUE)) {
                    this.activity.dismissLoadingDialog();
                    this.activity.finish();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
