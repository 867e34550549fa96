package unnamed

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView

/**
 * The [WebHost] a game dialog hands its WebView setup to: it carries the dialog's own handler for
 * a crashed or killed renderer, which decides whether the app survives it.
 */
class WebViewInitializer(private val renderProcessGone: Function2<WebView, RenderProcessGoneDetail?, Boolean>) : WebHost {
    fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean = renderProcessGone.invoke(view, detail)
}
