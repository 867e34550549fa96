/*
 * Receives JSON messages from page JavaScript through postMessage, reads the Function field and
 * routes known names to actions posted on the WebView through the bridge helper. Parse failures
 * are logged as errors and unknown names as warnings, while hideSplash is accepted but does
 * nothing.
 */
package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import kotlin.Result;

import org.json.JSONObject;

public final class GameWebBridge2 {
    public final WebBridgeHelper bridge;
    public final WebView webView;

    public GameWebBridge2(WebBridgeHelper webBridgeHelper, WebView webView) {
        this.bridge = webBridgeHelper;
        this.webView = webView;
    }

    @JavascriptInterface
    public final void postMessage(String rawMessage) {
        Object parsed;
        try {
            // Parsing exceptions are caught and kept as a Result.Failure, so they are logged below
            // instead of reaching the JavaScript caller; a null message is parsed as empty text.
            parsed = new JSONObject(rawMessage == null ? "" : rawMessage).optString("Function");
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
        if (error != null) {
            Log.e("GameWebBridge", "ZeeOne parse error", error);
        }
        String function = (String) (parsed instanceof Result.Failure ? null : parsed);
        if (function != null) {
            // Each branch checks the hash first and then equals, so only an exact name match runs
            // an action, and any other name falls through to the warning.
            int hashCode = function.hashCode();
            final WebView webView = this.webView;
            final WebBridgeHelper webBridgeHelper = this.bridge;
            if (hashCode != -760553469) {
                if (hashCode != -482876918) {
                    if (hashCode == 347175497 && function.equals("hideSplash")) {
                        return;
                    }
                } else if (function.equals("closeGame")) {
                    webBridgeHelper.postAction(webView, new WebBridgeAction(webBridgeHelper, 2));
                    return;
                }
            } else if (function.equals("insufficient")) {
                webBridgeHelper.postAction(webView, new GiftFilter(21));
                return;
            }
            Log.w("GameWebBridge", "ZeeOne unknown Function=" + function);
        }
    }
}
