package unnamed

import android.webkit.WebSettings

/** Settings a WebView gets from [WebViewConfigurer]; the defaults suit the app's H5 pages. */
data class WebViewSettings(
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    /** Local pages come through the asset loader, so direct file access stays off. */
    val allowFileAccess: Boolean = false,
    val mixedContentMode: Int = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
    /** Pages keep their own font size whatever the system font scale. */
    val textZoom: Int = 100,
    val mediaPlaybackRequiresGesture: Boolean = false,
)
