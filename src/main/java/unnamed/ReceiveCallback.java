package unnamed;

import android.webkit.WebView;

/**
 * R8-merged action. Kind 2: tells the page its sendGameAction arrived, by calling the "receive"
 * callback it named, before the action itself is handled.
 */
public final class ReceiveCallback implements BridgeAction {
    public final String callback;
    public final int kind;

    public ReceiveCallback(String callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void invoke(WebView webView) {
        if (kind == 2) {
            webView.evaluateJavascript(callback + "()", null);
            return;
        }
        throw new IllegalStateException("ReceiveCallback kind " + kind);
    }
}
