/*
 * Shows a web page in a dialog pinned to the bottom of the screen. The route injects url and
 * title, and initWindow sizes the window. initView paints the WebView background and sets the
 * title, and initListener installs the clients and the tap that dismisses. initData configures the
 * WebView, appends the session token to the url and loads it, and the WebView is destroyed when
 * the view is released.
 */
package unnamed

import android.view.Gravity
import android.view.Window
import android.webkit.WebSettings
import live.vopa.base.R

/** Bottom dialog that shows an H5 page in a WebView. */
class H5DialogFragment : BaseDialogFragment<DialogFragmentH5Binding>(DialogFragmentH5Binding::inflate) {

    @JvmField var title: String? = null
    @JvmField var url: String? = null

    /** The route's extras (url, title), which ARouter hands the routed fragment as its arguments, through ARouter's injector for this class. */
    override fun readArguments() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
    }

    override fun initWindow(window: Window) {
        // Uses the full real screen width and 63% of the real height in integer math: a 2400 px
        // tall screen gives 2400 * 63 / 100 = 1512 px.
        window.setLayout(AppUtils.getRealScreenWidth(), AppUtils.getRealScreenHeight() * 63 / 100)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        (getBinding() as DialogFragmentH5Binding).webView.setBackgroundColor(resources.getColor(R.color.color_0E0732, null))
        (getBinding() as DialogFragmentH5Binding).webView.setBackgroundResource(R.color.color_0E0732)
        // A null or empty title leaves the layout's own title text in place.
        if (null != title && title!!.isNotEmpty()) {
            (getBinding() as DialogFragmentH5Binding).titleView.text = title
        }
    }

    override fun initListener() {
        (getBinding() as DialogFragmentH5Binding).webView.webChromeClient = WebChromeClientStub(1)
        (getBinding() as DialogFragmentH5Binding).webView.webViewClient = DefaultWebViewClient(1)
        (getBinding() as DialogFragmentH5Binding).primaryView.setOnClickListener { dismiss() }
    }

    override fun initData() {
        (getBinding() as DialogFragmentH5Binding).webView.clearCache(true)
        val webSettings: WebSettings = (getBinding() as DialogFragmentH5Binding).webView.settings
        // 页面宽度自适应大小
        webSettings.useWideViewPort = true
        webSettings.minimumFontSize = 6
        // 缓存模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // 适应屏幕
        webSettings.loadWithOverviewMode = true
        // JS设置
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        // 设置webview支持缩放,默认false
        webSettings.setSupportZoom(false)
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        // Compatibility mode lets an HTTPS page load some HTTP content.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        (getBinding() as DialogFragmentH5Binding).webView.isHorizontalScrollBarEnabled = false
        (getBinding() as DialogFragmentH5Binding).webView.isVerticalScrollBarEnabled = true
        (getBinding() as DialogFragmentH5Binding).webView.requestFocus()
        // A url that already contains "token" anywhere is loaded unchanged. Otherwise a separator
        // is ensured first: "page" becomes "page?token=T", "page?a=1" becomes "page?a=1&token=T",
        // and "page?" only gains "token=T".
        if (null != url && !url!!.contains("token")) {
            if (!url!!.contains("?")) {
                url += "?"
            }
            if (!url!!.endsWith("?") && !url!!.endsWith("&")) {
                url += "&"
            }
            url += "token=" + AuthSession.getToken()
        }
        // A null url loads nothing.
        url?.run {
            (getBinding() as DialogFragmentH5Binding).webView.loadUrl(this)
        }
    }

    // The base hook that runs while the view's binding still exists (it is dropped with the view).
    override fun onReleaseView() {
        super.onReleaseView()
        (getBinding() as DialogFragmentH5Binding).webView.destroy()
    }
}
