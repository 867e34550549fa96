package unnamed;

import android.webkit.WebView;

/** R8-merged action. Kind 0: answers the page's getConfig by calling its callback with the config JSON. */
public final class ConfigCallback implements BridgeAction {
    public final String jsCallback;
    public final String config;
    public final int kind;

    public ConfigCallback(String jsCallback, String config, int kind) {
        this.jsCallback = jsCallback;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void invoke(WebView webView) {
        if (kind == 0) {
            webView.evaluateJavascript(jsCallback + "(" + config + ")", null);
            return;
        }
        throw new IllegalStateException("ConfigCallback kind " + kind);
    }
}
