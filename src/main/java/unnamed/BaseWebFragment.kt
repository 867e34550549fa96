package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment (or embedded fragment) around one WebView. The WebView is built in code,
 * configured by [configureWebView], given the clients of [initWebViewClient] and
 * [setProgressChrome] and its bridges, then [loadInitialUrl] loads the "URL" argument.
 */
abstract class BaseWebFragment : DialogFragment(), WebHost {

    /** Holds the fragment's WebView while its view exists. */
    class WebContainer {
        internal var view: WebView? = null

        fun webView(): WebView? = view
    }

    val webContainer = WebContainer()

    /** Shows the page title; null when [showToolbar] is false. */
    @JvmField
    var titleView: TextView? = null

    /** Layout the WebView is added to; 0 builds a plain container. */
    open val layoutRes: Int
        get() = 0

    open val showToolbar: Boolean
        get() = true

    private var state: Any? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    private val fileChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uris = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        fileCallback?.onReceiveValue(if (result.resultCode == Activity.RESULT_OK) uris else null)
        fileCallback = null
    }

    open fun initWebViewClient(): WebViewClient = WebViewClient()

    open fun setProgressChrome(): WebChromeClient = WebChromeClient()

    open fun configureWebView(webView: WebView): WebView = webView

    /** State kept for the page; made once in onCreate. */
    open fun createState(): Any? = null

    open fun transformUrl(baseUrl: String): String = baseUrl

    abstract fun loadInitialUrl(fragment: BaseWebFragment)

    open fun attachBridges(webView: WebView) = Unit

    open fun detachBridges(view: WebView) = Unit

    /** A see-through page over the screen: its background is cleared when the page finishes. */
    open fun isOverlay(): Boolean = false

    /** The page is revealed and its loading ended only when it has finished, not at first commit. */
    open fun isPending(): Boolean = false

    /**
     * The renderer of [view] died (API 26+): the WebView is released and, while attached, the
     * fragment closed; true keeps the app alive.
     */
    fun handleRenderProcessGone(view: WebView?): Boolean {
        view?.let { releaseWebView(it) }
        if (isAdded) dismissAllowingStateLoss()
        return true
    }

    /** True when the fragment sits in a container instead of showing as a dialog. */
    fun isEmbedded(): Boolean = !showsDialog

    /** The "URL" argument after [transformUrl]; empty when there is none. */
    fun initialUrlOrEmpty(): String = transformUrl(arguments?.getString("URL").orEmpty())

    /** Opens the system picker for a page's file input; the answer goes to [callback]. */
    fun openFileChooser(callback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?): Boolean {
        if (callback == null) return false
        // A chooser still open gets cancelled so the page can ask again.
        fileCallback?.onReceiveValue(null)
        fileCallback = callback
        val intent = params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        return try {
            fileChooser.launch(intent)
            true
        } catch (e: Exception) {
            fileCallback = null
            callback.onReceiveValue(null)
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state = createState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = if (layoutRes != 0) {
            inflater.inflate(layoutRes, container, false) as ViewGroup
        } else {
            LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        }
        if (showToolbar) {
            titleView = TextView(context).also { root.addView(it) }
        }
        val webView = configureWebView(WebView(context))
        webView.webViewClient = initWebViewClient()
        webView.webChromeClient = setProgressChrome()
        attachBridges(webView)
        webContainer.view = webView
        root.addView(webView, ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialUrl(this)
    }

    override fun onDestroyView() {
        webContainer.webView()?.let {
            detachBridges(it)
            releaseWebView(it)
        }
        titleView = null
        super.onDestroyView()
    }

    /** Stops and destroys [view] after taking it out of its parent. */
    fun releaseWebView(view: WebView) {
        view.stopLoading()
        (view.parent as? ViewGroup)?.removeView(view)
        view.destroy()
        if (webContainer.view === view) webContainer.view = null
    }
}
