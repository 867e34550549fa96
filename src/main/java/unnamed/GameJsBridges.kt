package unnamed

import android.webkit.JavascriptInterface
import android.webkit.WebView

/** "AppBridge", the JS object a provider-3 game page talks to. */
class AppBridgeChannel(private val bridge: WebBridgeHelper, private val webView: WebView) {

    /** The page ends the game. */
    @JavascriptInterface
    fun closeGame() = bridge.postAction(webView, HostCallback(bridge, 1))

    /** The page ran short of coins: the recharge dialog opens. */
    @JavascriptInterface
    fun gameRecharge() = bridge.postAction(webView, GiftFilter(21))
}

/** "closeGame", the object a provider-5 page posts to when the game ends. */
class CloseGameBridge(private val bridge: WebBridgeHelper, private val webView: WebView) {

    @JavascriptInterface
    fun postMessage(message: String?) = bridge.postAction(webView, HostCallback(bridge, 1))
}

/** "loadComplete", the object a provider-5 page posts to once loaded; nothing waits on it. */
class LoadCompleteBridge {

    @JavascriptInterface
    fun postMessage(message: String?) {}
}
