package unnamed

import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/** File chooser of a web fragment's chrome client: hands the page's file input to [properties]. */
class ProgressCallback(private val properties: BaseWebFragment) : FileChooserCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(webView: WebView?, callback: ValueCallback<*>?, params: WebChromeClient.FileChooserParams?): Any =
        properties.openFileChooser(callback as ValueCallback<Array<android.net.Uri>>?, params)
}
