/*
 * Exposes methods that page JavaScript calls on a WebView, and turns each call into an action
 * posted back to that same WebView through the helper. getConfig and sendGameAction take JSON
 * strings, and any parse or dispatch exception in them is logged rather than passed back to the
 * page. The name of the reply function comes from the "jsCallback" field, and sendGameAction hands
 * a numeric "type" and its "params" object to the helper's dispatcher.
 */
package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/*
 * JavascriptInterface exposed to the game page.
 */
public final class GameWebBridge {

    public final WebView webView;
    public final WebBridgeHelper host;


    public GameWebBridge(WebBridgeHelper host, WebView webView) {
        this.host = host;
        // getClass() throws NullPointerException for a null view, so a null view is never stored.
        webView.getClass();
        this.webView = webView;
    }


    @JavascriptInterface
    public final void destroy(String jsCallback) {
        jsCallback.getClass();
        host.postAction(this.webView, new HostCallback(host, 1));
    }

    @JavascriptInterface
    public final void gameLoaded(String jsCallback) {
        jsCallback.getClass();
    }

    @JavascriptInterface
    public final void gameRecharge(String jsCallback) {
        jsCallback.getClass();
        host.postAction(this.webView, new IndexedCallback(20));
    }

    @JavascriptInterface
    public final void getConfig(String jsonStr) {
        WebBridgeHelper host = this.host;
        jsonStr.getClass();
        try {
            JSONObject json = new JSONObject(jsonStr);
            String jsCallback = json.optString("jsCallback");
            String config = host.host.configJson();
            jsCallback.getClass();
            // optString returns an empty string when the key is missing, so without a callback
            // name no config reply is posted.
            if (jsCallback.length() > 0)
                host.postAction(this.webView, new ConfigCallback(jsCallback, config, 0));
        } catch (
                Exception e) {
            Log.e("GameWebBridge", "getConfig parse error", e);
        }
    }

    @JavascriptInterface
    public final void sendGameAction(String jsonStr) {
        jsonStr.getClass();
        WebBridgeHelper host;
        try {
            Integer action;
            String text = StringUtils.trim(jsonStr).toString();
            if (text.length() == 0)
                text = "{}";
            // Text without a "jsCallback" key gets one: {"type":"3"} becomes
            // {"jsCallback":"sendGameAction","type":"3"}. Text that does not start with "{" is
            // replaced by an object holding only that key.
            if (!StringUtils.contains(text, "\"jsCallback\"", false)) {
                if (RegexUtils.startsWith(text, "{", false))
                    text = "{\"jsCallback\":\"sendGameAction\"," + text.substring(1);
                else
                    text = "{\"jsCallback\":\"sendGameAction\"}";
            }
            JSONObject json = new JSONObject(text);
            String typeStr = json.optString("type");
            typeStr.getClass();
            // Nothing is dispatched unless "type" converts to an Integer; otherwise the call ends
            // without a log entry.
            if ((action = NumberParser.toIntOrNull(typeStr)) != null) {
                int actionType = action;
                JSONObject params = json.optJSONObject("params");
                if (params == null) params = new JSONObject();
                String receive = json.optString("receive");
                String jsCall = json.optString("jsCallback");
                receive.getClass();
                WebView web = webView;
                host = this.host;
                // A non-empty "receive" value is posted first, ahead of the action dispatch.
                if (receive.length() > 0)
                    host.postAction(web, new ReceiveCallback(receive, 2));
                jsCall.getClass();
                WebBridgeHelper.dispatchJsCall(host, web, actionType, params, jsCall);
            }
        } catch (Exception e) {
            Log.e("GameWebBridge", "sendGameAction error", e);
        }
    }
}
