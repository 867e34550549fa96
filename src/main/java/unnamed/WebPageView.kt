package unnamed

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** WebView of a web page fragment that runs script sent from the native side. */
class WebPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** Runs [script] (a "javascript:" url or plain script) in the page; results are ignored. */
    fun evaluate(script: String) {
        evaluateJavascript(script.removePrefix("javascript:"), null)
    }
}
