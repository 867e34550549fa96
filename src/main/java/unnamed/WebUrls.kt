package unnamed

import android.webkit.URLUtil

/** Addresses of the app's H5 pages and the rewriting of urls before a WebView loads them. */
object WebUrls {
    private const val H5_HOST = "https://h5-app.example"

    /** Local pages are served by the asset loader on this host (see AssetWebViewClient). */
    private const val LOCAL_HOST = "https://appassets.androidplatform.net"
    private const val ANDROID_ASSET = "file:///android_asset/"

    /** Charm level page. */
    @JvmField
    val urlCharm = "$H5_HOST/common/level/charm"

    /** Wealth level page. */
    @JvmField
    val urlWealth = "$H5_HOST/common/level/wealth"

    /**
     * Turns a string that is neither a network nor an asset url into one: "//host/x" gets https,
     * a bare path such as "offline/index.html" becomes an asset url, blank becomes about:blank.
     */
    @JvmStatic
    fun normalizeUrl(url: String): String {
        val trimmed = url.trim()
        return when {
            trimmed.isEmpty() -> "about:blank"
            trimmed.startsWith("//") -> "https:$trimmed"
            trimmed.contains("://") || trimmed.startsWith("about:") || trimmed.startsWith("data:") -> trimmed
            else -> ANDROID_ASSET + trimmed.trimStart('/')
        }
    }

    /**
     * Maps file:///android_asset/ urls onto the asset loader host, so local pages run with an https
     * origin; every other url is returned unchanged.
     */
    @JvmStatic
    fun buildLocalUrl(url: String): String =
        if (URLUtil.isAssetUrl(url)) "$LOCAL_HOST/assets/" + url.removePrefix(ANDROID_ASSET) else url
}
