/*
 * Hosts a game page in a bottom-anchored dialog WebView, configured from a GameConfig read lazily
 * from the fragment arguments. The config's host feeds a WebBridgeHelper (jsBridge), and
 * gameViewHolder wraps that bridge together with the WebView it is bound to. attachBridges binds
 * the WebView to the bridge and adds JavaScript interfaces by provider type; back presses, wallet
 * events, stop and render-process loss are all routed through that same bridge. onStart sizes the
 * window and content per provider, and every failure path ends in dismissAllowingStateLoss.
 */
package live.vopa.game.play.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import live.vopa.base.event.WalletUpdateEvent
import live.vopa.core.web.WebFragmentImpl
import live.vopa.game.R
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppBridgeChannel
import unnamed.AppLogger
import unnamed.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import unnamed.CloseGameBridge
import unnamed.DensityUtils
import unnamed.GameConfig
import unnamed.WebViewInitializer
import unnamed.GameWebBridge
import unnamed.GameWebBridge2
import unnamed.LoadCompleteBridge
import unnamed.ToastUtils
import unnamed.UiUtils
import unnamed.WebBridge2
import unnamed.WebBridgeHelper
import unnamed.WebHost
import unnamed.BaseWebFragment as WebLoadContext

/**
 * Dialog shell for game WebViews, with provider bridges injected into the WebView.
 * / 游戏 WebView 弹窗外壳，向 WebView 注入 provider bridge。
 */
class GameH5DialogFragment : WebFragmentImpl() {

    override val layoutRes: Int
        get() = 0

    override val showToolbar: Boolean
        get() = false

    private val gameConfig by lazy { GameConfig.from(arguments) }
    /**
     * A Lazy keeps its first result, so reading this before attachBridges has set bridge.webView
     * keeps null for the rest of the fragment's life.
     */
    @JvmField val gameViewHolder: Lazy<GameWebBridgeHost?> = lazy { jsBridge.value?.let { b -> b.webView?.let { GameWebBridgeHost(this, GameWebBridge(b, it)) } } }
    private val jsBridge = lazy {
        // Stays null when the arguments carry no GameConfig. The listener's close callback prefers
        // the holder's clearAndDismiss and only dismisses directly when no holder exists.
        gameConfig?.let { WebBridgeHelper(it.host(), GameWebListener { gameViewHolder.value?.clearAndDismiss() ?: dismissAllowingStateLoss() }) }
    }
    private val webInitializer = lazy {
        WebViewInitializer(::handleRenderProcessGone)
    }

    override fun loadInitialUrl(kx: WebLoadContext) {
        val config = gameConfig
        val url = config?.url.orEmpty()
        when {
            url.isBlank() -> {
                ToastUtils.showToast(getString(R.string.game_url_empty_tip))
                dismissAllowingStateLoss()
            }

            !URLUtil.isNetworkUrl(url) -> {
                Log.e(TAG, "invalid game url provider=${config?.game?.providerType}")
                ToastUtils.showToast(getString(R.string.game_url_invalid_tip))
                dismissAllowingStateLoss()
            }

            else -> kx.webContainer.webView()?.loadUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, live.vopa.base.R.style.TransparentDialogStyle)
        isCancelable = true
        // The guard stops a repeated onCreate from registering this subscriber twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        (dialog as? OnBackPressedDispatcherOwner)?.let {
            val onBackPressedDispatcher = it.onBackPressedDispatcher
            // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
            // destroyed.
            onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The page gets the first chance to handle back. The fallback asks the
                        // holder to show its dialog and dismisses only when there is no holder.
                        jsBridge.value?.handleNativeGoBack {
                            gameViewHolder.value?.showDialog() ?: dismissAllowingStateLoss()
                        }
                    }
                },
            )
        }
        return dialog
    }

    override fun onDestroy() {
        // Unregistered before super so no wallet event arrives while the fragment is being torn
        // down.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        gameConfig?.let { config ->
            val dialog = dialog
            // Outside taps never close the game; back presses go through the callback registered
            // in onCreateDialog.
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.window?.apply {
                setGravity(Gravity.BOTTOM)
                statusBarColor = Color.TRANSPARENT
                UiUtils.setupEdgeToEdge(
                    this,
                    activity?.window,
                )
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                attributes = attributes.apply {
                    // Transparent games get no dimming; all other games get a 40% dim.
                    dimAmount = if (config.transparent) 0f else 0.4f
                    y = 0
                }
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            view?.let { contentView ->
                val params = contentView.layoutParams as? FrameLayout.LayoutParams
                    ?: FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                // Height choice: transparent games fill the screen. Provider 2 uses half the
                // screen height when orientation is "1", otherwise 70% (with a 2400 px screen,
                // 1200 or 1680). Every other provider is capped by both a provider maximum and the
                // screen height, with a 320 dp floor.
                params.height = when {
                    config.transparent -> FrameLayout.LayoutParams.MATCH_PARENT
                    config.game.providerType == 2 -> {
                        val ratio = if (config.orientation == "1") 0.5f else 0.7f
                        (ScreenUtils.getScreenHeight() * ratio).toInt()
                    }

                    else -> {
                        val maxHeight = when (config.game.providerType) {
                            5 -> {
                                // Portrait provider-5 games (height > width) get 1.392 times the
                                // real width (1080 px gives 1503). Other provider-5 games get a
                                // square area.
                                if (config.game.height > config.game.width) {
                                    (AppUtils.getRealScreenWidth() * 1.392f).toInt()
                                } else {
                                    AppUtils.getRealScreenWidth()
                                }
                            }

                            // A 750:1044 frame scaled to the real width: 1080 × 1044 / 750 =
                            // 1503.36, truncated to 1503. On a 2400 px screen, min(2400, 1503)
                            // keeps 1503.
                            3 -> (AppUtils.getRealScreenWidth() * 1044f / 750).toInt()
                            else -> DensityUtils.dpToPx(960f)
                        }
                        minOf(ScreenUtils.getScreenHeight(), maxHeight)
                            .coerceAtLeast(DensityUtils.dpToPx(320f))
                    }
                }
                params.gravity = Gravity.BOTTOM
                contentView.layoutParams = params
                // Making the content clickable keeps taps inside the game from reaching the
                // parent. For opaque configs, the parent's empty listener swallows taps on the
                // dimmed area; transparent configs clear it.
                contentView.isClickable = true
                (contentView.parent as? View)?.setOnClickListener(
                    if (config.transparent) null else View.OnClickListener { },
                )
            }
        }
    }


    override fun createState() = null

    override fun transformUrl(baseUrl: String): String {
        return baseUrl
    }

    override fun onStop() {
        // Pauses the WebView through the bridge's runOnWebView before the fragment stops.
        jsBridge.value?.let { bridge ->
            bridge.webView?.let { webView ->
                bridge.runOnWebView(webView) { it.onPause() }
            }
        }
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletUpdate(event: WalletUpdateEvent) {
        // Delivered on the main thread, then handed to the bridge so the page receives the wallet
        // update inside runOnWebView.
        jsBridge.value?.let { bridge ->
            bridge.webView?.let { webView ->
                bridge.runOnWebView(webView) { bridge.evaluateWalletUpdate(it) }
            }
        }
    }

    override fun attachBridges(webView: WebView) {
        jsBridge.value?.let { bridge ->
            bridge.webView?.let(bridge::detachBridge)
            bridge.webView = webView
            // The JavaScript name each provider's page calls is fixed here. Provider types not
            // listed, including 4, get no interface.
            when (bridge.host.gameInfo.providerType) {
                1 -> webView.addJavascriptInterface(
                    GameWebBridge(bridge, webView),
                    "NativeBridge",
                )

                2 -> webView.addJavascriptInterface(
                    GameWebBridge2(bridge, webView),
                    "ZeeOneDataChannel",
                )

                3 -> webView.addJavascriptInterface(
                    AppBridgeChannel(bridge, webView),
                    "AppBridge",
                )

                // Provider 5 gets three separate interfaces for payment, closing and the load
                // signal.
                5 -> {
                    webView.addJavascriptInterface(
                        WebBridge2(bridge, webView),
                        "pay",
                    )
                    webView.addJavascriptInterface(
                        CloseGameBridge(bridge, webView),
                        "closeGame",
                    )
                    webView.addJavascriptInterface(
                        LoadCompleteBridge(),
                        "loadComplete",
                    )
                }
            }
        }
    }

    override fun detachBridges(view: WebView) {
        jsBridge.value?.detachBridge(view)
    }

    /**
     * Built once, on first access, and bound to handleRenderProcessGone.
     */
    override val webHost: WebHost get() = webInitializer.value

    /** The render-process-gone callback under the name the web initializer binds. */
    fun onGameRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean = handleRenderProcessGone(view, detail)

    private fun handleRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
        // didCrash is available only on API 26+ with a non-null detail; otherwise null is logged.
        val didCrash = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && detail != null) {
            detail.didCrash()
        } else {
            null
        }
        AppLogger.e(TAG, "game render process gone didCrash=$didCrash provider=${gameConfig?.game?.providerType}")
        releaseWebView(view)
        // The isAdded check is needed because getString requires an attached context after the
        // renderer is lost.
        if (isAdded) {
            ToastUtils.showToast(getString(R.string.game_render_gone_tip))
            dismissAllowingStateLoss()
        }
        // Returning true tells WebView the loss was handled, so the app process is not killed.
        return true
    }

    private companion object {
        private const val TAG = "GameH5DialogFragment"
        private const val ARG_GAME_CONFIG = "extra_game_config"
    }
}
