package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import live.vopa.base.h5.NativeGameOpener
import live.vopa.biz.web.WebBridgeCallbacks

/**
 * Dialog showing one web page: the "URL" argument, in a [WebPageView] built in code, under the
 * "TITLE" argument when there is one; the page's messages come in through [pageBridge]. "IMMERSIVE"
 * draws the page edge to edge on a transparent window; "BOTTOM_SHEET_HEIGHT_RATIO" puts it at the
 * bottom and "CENTERED_OVERLAY_HEIGHT_RATIO" in the middle, each that fraction of the screen high;
 * without either it fills the screen. Subclasses restyle the page through the open hooks.
 */
open class WebDialogFragment : WebPageFragment() {

    /** Runs script sent from the native side in the page, while the page exists. */
    class WebScriptBridge {
        internal var webView: WebPageView? = null

        fun runScript(script: String) {
            webView?.evaluate(script)
        }
    }

    @JvmField
    val webBridge = WebScriptBridge()

    /**
     * The page's bridge, under the name the app's H5 pages call it by ("bridge", as in
     * H5Activity): its messages (ObserverDisposer role 16), closing, the token and the width.
     */
    private val pageBridge = WebBridgeCallbacks(this)

    /** The dialog's theme; 0 keeps the default dialog theme. */
    open fun themeResId(): Int = 0

    open fun isImmersive(): Boolean = arguments?.getBoolean("IMMERSIVE") ?: false

    /** The color behind the page. */
    open fun getBackgroundColor(): Int = Color.WHITE

    /** Last look at the web view before the page loads. */
    open fun configureWebView(webView: WebView) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, themeResId())
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val webView = WebPageView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.setBackgroundColor(getBackgroundColor())
        webView.webViewClient = WebViewClient()
        NativeGameOpener.listen()
        webView.addJavascriptInterface(pageBridge, "bridge")
        configureWebView(webView)
        webBridge.webView = webView
        this.webView = webView
        webView.loadUrl(arguments?.getString("URL").orEmpty())
        val title = arguments?.getString("TITLE")
        if (title.isNullOrBlank()) return webView
        // A page opened with a title gets it above the page.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(getBackgroundColor())
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 16f
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        if (isImmersive()) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val screenHeight = resources.displayMetrics.heightPixels
        val args = arguments
        when {
            args != null && args.containsKey("BOTTOM_SHEET_HEIGHT_RATIO") -> {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight * args.getFloat("BOTTOM_SHEET_HEIGHT_RATIO")).toInt())
                window.setGravity(Gravity.BOTTOM)
            }
            args != null && args.containsKey("CENTERED_OVERLAY_HEIGHT_RATIO") -> {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight * args.getFloat("CENTERED_OVERLAY_HEIGHT_RATIO")).toInt())
                window.setGravity(Gravity.CENTER)
            }
            else -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        // A recording or a playback the page started ends with the page.
        pageBridge.release()
        webBridge.webView?.let {
            it.stopLoading()
            it.destroy()
        }
        webBridge.webView = null
        super.onDestroyView()
    }
}
