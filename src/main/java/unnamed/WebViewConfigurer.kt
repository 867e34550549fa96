/*
 * Copies the fields of a WebViewSettings onto a WebView's WebSettings in one call. configure can
 * be run again with other settings, since it overwrites each of these properties.
 */
package unnamed

import android.webkit.WebView

/** Applies [WebViewSettings] to a WebView. */
object WebViewConfigurer {
    @JvmStatic
    fun configure(webView: WebView, settings: WebViewSettings) {
        webView.settings.apply {
            javaScriptEnabled = settings.javaScriptEnabled
            domStorageEnabled = settings.domStorageEnabled
            allowFileAccess = settings.allowFileAccess
            allowContentAccess = settings.allowFileAccess
            mixedContentMode = settings.mixedContentMode
            textZoom = settings.textZoom
            mediaPlaybackRequiresUserGesture = settings.mediaPlaybackRequiresGesture
            // These two are switched on whatever the settings say.
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }
}
