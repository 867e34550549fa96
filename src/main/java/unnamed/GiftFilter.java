package unnamed;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambdas (one class, a switch over their roles by kind). Kind 26: the gift list's
 * filter, which drops the null entries of a loaded list. Kind 21: a game page (GameWebBridge2) said
 * the balance is insufficient, so the game recharge dialog opens over the top activity.
 */
public final class GiftFilter implements Function1<Object, Boolean>, BridgeAction {
    public final int kind;

    public GiftFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        switch (kind) {
            case 26:
                return value != null;
            default:
                throw new IllegalStateException("GiftFilter kind " + kind);
        }
    }

    @Override
    public void invoke(WebView webView) {
        if (kind == 21) {
            CommonUtils2.showDialogFragmentOnce(ARouter.getInstance().build("/moduleMe/GameRechargeDialogFragment").navigation(), null);
            return;
        }
        throw new IllegalStateException("GiftFilter kind " + kind);
    }
}
