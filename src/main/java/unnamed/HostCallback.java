package unnamed;

import android.webkit.WebView;

/** R8-merged action. Kind 1: the game page called destroy, so the game is closed. */
public final class HostCallback implements BridgeAction {
    public final Object target;
    public final int kind;

    public HostCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void invoke(WebView webView) {
        if (kind == 1) {
            ((WebBridgeHelper) target).listener.closeGame();
            return;
        }
        throw new IllegalStateException("HostCallback kind " + kind);
    }
}
