package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

/** True for an http(s) address that Android's URL check accepts. */
fun isValidUrl(url: String): Boolean = URLUtil.isNetworkUrl(url) && URLUtil.isValidUrl(url)

/**
 * Hands a non-web [url] (an app link) to whatever activity handles it; true when one was started,
 * false when none is installed or the address cannot be parsed.
 */
fun canHandleUrl(context: Context, url: String): Boolean = runCatching {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}.isSuccess
