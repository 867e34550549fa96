/*
 * Exposes postMessage to page JavaScript through @JavascriptInterface and forwards each call to
 * the handler together with its WebView.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebBridge2 {
    public final WebBridgeHelper messageHandler;
    public final WebView webView;

    public WebBridge2(WebBridgeHelper webBridgeHelper, WebView webView) {
        this.messageHandler = webBridgeHelper;
        this.webView = webView;
    }

    @JavascriptInterface
    public final void postMessage(String str) {
        str.getClass();
        // The call posts a new GiftFilter(24) together with the WebView.
        this.messageHandler.postAction(this.webView, new GiftFilter(24));
    }
}
