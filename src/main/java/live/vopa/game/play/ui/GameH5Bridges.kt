package live.vopa.game.play.ui

import android.webkit.WebView
import org.json.JSONObject
import unnamed.AuthSession
import unnamed.WebBridgeHelper

/** Runs [block] on [webView]'s thread while it is still the attached one. */
fun WebBridgeHelper.runOnWebView(webView: WebView, block: (WebView) -> Unit) {
    webView.post { if (this.webView === webView) block(webView) }
}

/**
 * Tells the page the wallet changed. Provider-1 pages (the NativeBridge API) take it as
 * OnCallGame('walletUpdate', {"userId": ...}); other providers read balances themselves.
 */
fun WebBridgeHelper.evaluateWalletUpdate(webView: WebView) {
    if (host.gameInfo.providerType != 1) return
    val json = JSONObject().put("userId", AuthSession.getUserIdString())
    webView.evaluateJavascript("OnCallGame('walletUpdate',$json)", null)
}

/** Back press: the page's own history goes back first; with none left, [onClose] runs. */
fun WebBridgeHelper.handleNativeGoBack(onClose: () -> Unit) {
    val view = webView
    if (view != null && view.canGoBack()) view.goBack() else onClose()
}
