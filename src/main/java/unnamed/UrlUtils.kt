package unnamed

import android.webkit.URLUtil

/** True for an http(s) address that Android's URL check accepts. */
fun isValidUrl(url: String): Boolean = URLUtil.isNetworkUrl(url) && URLUtil.isValidUrl(url)
