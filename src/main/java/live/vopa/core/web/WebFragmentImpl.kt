/*
 * A web fragment that runs either embedded or as a full-screen dialog. It sets up its WebView with
 * an asset-aware client, a progress chrome client and shared settings. The initial URL always goes
 * through WebUrls.buildLocalUrl, and URLs that are neither network nor asset URLs are normalized
 * first. Subclasses can restrict network URLs through isNetworkUrlAllowed and react in
 * onBlockedNetworkUrl; by default every URL is allowed. The fragment also serves as its own
 * WebHost.
 */
package live.vopa.core.web

import android.app.Dialog
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.AssetWebViewClient
import unnamed.BaseWebFragment
import unnamed.ErrorLogger
import unnamed.FragmentTag
import unnamed.ProgressCallback
import unnamed.ProgressChromeClient
import unnamed.WebFragmentState
import unnamed.WebHost
import unnamed.WebHostOwner
import unnamed.WebUrls
import unnamed.WebViewConfigurer
import unnamed.WebViewSettings
import unnamed.configureWindow

open class WebFragmentImpl : BaseWebFragment(), WebHostOwner {

  override fun initWebViewClient(): WebViewClient =
    AssetWebViewClient(
      this,
      true,
      ::isNetworkUrlAllowed,
      ::onBlockedNetworkUrl,
    ).apply {
      loadingListeners.clear()
    }

  override fun setProgressChrome(): WebChromeClient = ProgressChromeClient(ProgressCallback(properties = this))

  override fun loadInitialUrl(fragment: BaseWebFragment) =
    initialUrlOrEmpty().run {
      val webView = webContainer.webView()
      // Anything that is neither a network nor an asset URL is normalized before being wrapped.
      // When the WebView is null, an error is logged instead of loading.
      if (!URLUtil.isNetworkUrl(this) && !URLUtil.isAssetUrl(this)) {
        val normalized = WebUrls.normalizeUrl(this)
        webView?.loadUrl(WebUrls.buildLocalUrl(normalized)) ?: ErrorLogger.logError("WebView is null!")
      } else {
        webView?.loadUrl(WebUrls.buildLocalUrl(this)) ?: ErrorLogger.logError("WebView is null!")
      }
    }

  open fun isNetworkUrlAllowed(url: String): Boolean = true

  open fun onBlockedNetworkUrl(url: String) = Unit

  override fun configureWebView(webView: WebView): WebView {
    WebViewConfigurer.configure(webView, WebViewSettings())
    return webView
  }

  override fun createState(): Any? = WebFragmentState(FragmentTag.DEFAULT)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only the standalone dialog gets the frameless full-screen theme; when embedded, the default
    // style is kept.
    if (!isEmbedded()) {
      setStyle(STYLE_NO_FRAME, R.style.CoreWebFullscreenDialogTheme)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).also { dialog ->
      if (!isEmbedded()) {
        // Applied only to non-embedded dialogs. The safe call skips it when the dialog has no
        // window.
        dialog.window?.configureWindow(false)
      }
    }
  }

  override val webHost: WebHost
    get() = this

  override fun asWebFragment(): WebFragmentImpl = this
}
