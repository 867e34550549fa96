package unnamed;

import android.webkit.WebView;

/** R8-merged action. Kind 2: the ZeeOne page sent "closeGame", so the game is closed. */
public final class WebBridgeAction implements BridgeAction {
    public final Object target;
    public final int kind;

    public WebBridgeAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void invoke(WebView webView) {
        if (kind == 2) {
            ((WebBridgeHelper) target).listener.closeGame();
            return;
        }
        throw new IllegalStateException("WebBridgeAction kind " + kind);
    }
}
