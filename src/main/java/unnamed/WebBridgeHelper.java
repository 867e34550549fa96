/*
 * Bridges JavaScript calls from a game WebView to native actions and tears that bridge down again.
 * dispatchJsCall maps an action number to a BridgeAction and hands it to postAction, which wraps
 * it in a TaskRunnable and posts it to the view's message queue only while that view is the
 * helper's current webView. detachBridge removes the JavaScript interfaces named for the game's
 * provider type and clears webView, after which postAction drops any further actions.
 */
package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

import live.vopa.game.play.ui.GameWebListener;

public final class WebBridgeHelper {
    /**
     * Volatile so that the null written by detachBridge is seen by later postAction calls on other
     * threads.
     */
    public volatile WebView webView;
    public final GameHost host;
    public final GameWebListener listener;

    public WebBridgeHelper(GameHost host, GameWebListener listener) {
        this.host = host;
        this.listener = listener;
    }

    public static final void dispatchJsCall(WebBridgeHelper webBridgeHelper, WebView webView, int action, JSONObject jSONObject, String callbackId) {
        // Actions 13 and 14 become GiftFilter 18 and 19, action 7 sends a user id, and every other
        // action is wrapped in an ActionInvoker2 together with its JSON and callback id.
        if (action != 13) {
            if (action != 14) {
                switch (action) {
                    default: {
                        webBridgeHelper.postAction(webView, new ActionInvoker2(action, jSONObject, callbackId, 2));
                        return;
                    }
                    case 7: {
                        String userId = jSONObject.optString("userId");
                        userId.getClass();
                        // A missing or empty userId makes optString return an empty string, so
                        // nothing is sent.
                        if (userId.length() <= 0) return;
                        webBridgeHelper.postAction(webView, new UserIdAction(userId, 1));
                        return;
                    }
                }
            }
            webBridgeHelper.postAction(webView, new GiftFilter(19));
            return;
        }
        webBridgeHelper.postAction(webView, new GiftFilter(18));
    }

    public final void postAction(WebView webView, BridgeAction action) {
        if (!(this.webView == webView)) {
            return;
        }
        webView.post(new TaskRunnable(19, this, webView, action));
    }

    public final void detachBridge(WebView webView) {
        webView.getClass();
        if (this.webView != webView) {
            return;
        }
        int engineType = this.host.gameInfo.getProviderType();
        switch (engineType) {
            default: {
                break;
            }
            case 5: {
                webView.removeJavascriptInterface("pay");
                webView.removeJavascriptInterface("closeGame");
                webView.removeJavascriptInterface("loadComplete");
                break;
            }
            case 3: {
                webView.removeJavascriptInterface("AppBridge");
                break;
            }
            case 2: {
                webView.removeJavascriptInterface("ZeeOneDataChannel");
                break;
            }
            case 1: {
                webView.removeJavascriptInterface("NativeBridge");
            }
        }
        this.webView = null;
    }
}
