package unnamed

import android.webkit.WebView

/** A game bridge call's result, run on the game's WebView thread while the bridge still holds it. */
fun interface BridgeAction {
    fun invoke(webView: WebView)
}
