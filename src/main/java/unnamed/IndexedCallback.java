package unnamed;

import android.webkit.WebView;

/**
 * R8-merged action. Kind 20: the game page asked to recharge, so the game recharge dialog opens
 * over the top activity.
 */
public final class IndexedCallback implements BridgeAction {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(WebView webView) {
        if (kind == 20) {
            CommonUtils2.showDialogFragmentOnce(ARouter.build("/moduleMe/GameRechargeDialogFragment").navigation(), null);
            return;
        }
        throw new IllegalStateException("IndexedCallback kind " + kind);
    }
}
