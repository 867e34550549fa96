/*
 * Hosts a web game in a bottom-anchored dialog whose WebView and native code call each other.
 * onCreate reads the URL and a type from the arguments. onViewCreated uses that type, or an
 * optional frameHeight query parameter, to set the WebView height, then configures the WebView,
 * exposes this fragment to page script and loads the URL. Page script calls the annotated methods
 * to close, recharge, pay or request config, and native replies go back as OnCallGame(name, json)
 * scripts. Wallet update events from EventBus take the same route, and registration follows the
 * view's creation and destruction.
 */
package live.vopa.room.games

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import unnamed.ARouter
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import live.vopa.base.bean.AuthCodeBean
import live.vopa.base.event.WalletUpdateEvent
import live.vopa.base.net.State
import live.vopa.base.net.base.BaseRepository
import live.vopa.room.R

import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppLogger
import unnamed.AppUtils6
import unnamed.AuthSession
import unnamed.ClickDispatcher2 as ClickActions
import unnamed.CpCallback as FragmentLambdas
import unnamed.FragmentTransactions
import unnamed.GameCallResultCallback
import unnamed.JsonUtil
import unnamed.PayAction
import unnamed.SeatLambdaDispatcher
import unnamed.ViewDelegates
import unnamed.WebChromeClientStub
import unnamed.DefaultWebViewClient as WebViewClientStub

class BaiShunGameDialog : DialogFragment() {

    private var url: String? = null
    /**
     * Defaults to 101 when no argument is given; only 102 selects full screen height, and every
     * other value gives two thirds of it.
     */
    private var dialogType: Int = 101
    /**
     * Resolved through a view delegate; getConfig and the wallet handler touch it only after
     * checking that the view still exists.
     */
    val webView: WebView by ViewDelegates.viewProperty(this, SeatLambdaDispatcher(26), FragmentLambdas(this, 4))

    /**
     * Called by page script on a WebView background thread; closeGame and destroy both end by
     * dismissing the dialog.
     */
    @JavascriptInterface
    fun closeGame() {
        AppLogger.log(3, "TAG", "destroy: ==>> ")
        dismiss()
    }

    @JavascriptInterface
    fun destroy() {
        dismiss()
    }

    /**
     * Resolves the recharge dialog by route path and passes the routed object to
     * showDialogFragmentOnce with a null second argument.
     */
    @JavascriptInterface
    fun gameRecharge() {
        FragmentTransactions.showDialogFragmentOnce(
            ARouter.getInstance().build("/moduleMe/GameRechargeDialogFragment").navigation(), null
        )
    }

    @JavascriptInterface
    fun gameLoaded() {
        AppLogger.d("-----------game", "gameLoaded")
    }

    @JavascriptInterface
    fun gameStart() {
        AppLogger.d("-----------game", "gameStart")
    }

    @JavascriptInterface
    fun gameLoading(params: String?) {
        AppLogger.d("-----------game", "Loading")
    }

    /**
     * Bridge calls arrive off the main thread, so the pay action is posted to the activity's UI
     * thread.
     */
    @JavascriptInterface
    fun pay() {
        requireActivity().runOnUiThread(PayAction(this, 8))

    }


    /**
     * The balance argument is not used; the method only writes a log line.
     */
    @JavascriptInterface
    fun refreshBlance(blance: Int?) {
        AppLogger.d("-----------game", "refreshBlance")
    }

    /**
     * Fetches an auth code synchronously, then answers the page asynchronously on the main thread.
     * If the request throws, ends in State.Error or returns no payload, appId stays 0 and code
     * keeps its initial value, and the page still receives a reply.
     */
    @JavascriptInterface
    fun getConfig() {
        AppLogger.d("-----------game", "getConfig")
        var code: String? = ""
        var appId: Int = 0
        try {
            val repository = BaseRepository()
            // Blocks the JS bridge thread until the auth code request finishes
            runBlocking(Dispatchers.IO) {
                // The predicate skips any state that is neither success nor error, so the block
                // waits for a final outcome.
                val response  = repository.generateVivaAuthCode().first{ it   is State.Success  || it is State.Error }
                if (response  is State.Success) {
                    val config = response .data as AuthCodeBean?
                    if (config != null) {
                        code = config.code
                        appId = config.app_id
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.d("TAG","调用接口失败: ${e.message}" )
        }
        // appId is widened to Long before serialisation.
        val jsonMap: Map<String, Any?> = mapOf(
            "appId" to appId.toLong(),
            "userId" to AuthSession.getUserIdString(),
            "code" to code
        )

        val json = JsonUtil.toJson(jsonMap)
        // evaluateJavascript must run on the main thread, and by then the dialog may have been
        // dismissed. view is checked first because viewLifecycleOwner cannot be read without a
        // view.
        lifecycleScope.launch(Dispatchers.Main) {
            val fragment = this@BaiShunGameDialog
            if (fragment.view != null && viewLifecycleOwner.lifecycle.currentState !=
                Lifecycle.State.DESTROYED) {
                // The JSON object goes in unquoted as the second argument, as in
                // OnCallGame('getConfig',{"appId":0,...}).
                val call = java.lang.String.format("OnCallGame('%s',%s)", "getConfig", json)
                webView.evaluateJavascript(call, GameCallResultCallback(0))
            }
        }
    }
    /**
     * Delivered on the main thread only while registered, which is between onViewCreated and
     * onDestroyView; it sends the user id under the walletUpdate name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeMessages(event: WalletUpdateEvent) {
        val jsonMap: Map<String, Any?> = mapOf(
            "userId" to AuthSession.getUserIdString(),
        )

        val json = JsonUtil.toJson(jsonMap)
        lifecycleScope.launch(Dispatchers.Main) {
            val fragment = this@BaiShunGameDialog
            if (fragment.view != null && viewLifecycleOwner.lifecycle.currentState !=
                Lifecycle.State.DESTROYED) {
                val call = java.lang.String.format("OnCallGame('%s',%s)", "walletUpdate", json)
                webView.evaluateJavascript(call, GameCallResultCallback(0))
            }
        }
    }
    /**
     * Missing arguments leave url null and dialogType at 101; with a null url nothing is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("url")
            dialogType = it.getInt(
                "type", 101)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_bai_shun_game,
            container, false)
    }
    /**
     * Pairs with the register call in onViewCreated, so a recreated view can register again.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()

    }
    /**
     * Applied in onStart, once the dialog window exists: full width and height, bottom gravity, a
     * transparent background and a 0.3 dim behind the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.3f)
            val  layoutParams = this.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).init()
        view.setOnClickListener(ClickActions(this, 6))
        // Optional page height passed in the game URL
         val param = url?.let { url ->
            if (url.isNotEmpty()) {
                try {
                    Uri.parse(url).getQueryParameter("frameHeight")?.let {
                        java.net.URLDecoder.decode(it, java.nio.charset.StandardCharsets.UTF_8.name())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                   null
                }
            } else {
                null
            }
        }
        AppLogger.d("-----singleUrlParam=",param.toString())
      // A frameHeight value is used as pixels and applied on the next animation frame; for
      // example, frameHeight=800 sets the height to 800.
      if (param!= null) {
          val frameHeight = param.toInt()
          webView. postOnAnimation {
              webView.layoutParams.height = frameHeight
              webView.requestLayout()
          }
      } else {
          val layoutParams = webView.layoutParams as? FrameLayout.LayoutParams
            // Integer division truncates first: a real screen height of 2000 gives 2000/3=666,
            // then 1332.
            when (dialogType) {

                102 -> {
                    layoutParams?.height = AppUtils6.getRealScreenHeight()
                }
                else -> {
                    layoutParams?.height = AppUtils6.getRealScreenHeight()/3*2

                }
            }
            webView.layoutParams = layoutParams
        }
        // Registered only after the WebView layout is set, and undone in onDestroyView.
        EventBus.getDefault().register(this)
        webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            background?.alpha = 0
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            WebView.setWebContentsDebuggingEnabled(false)
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            overScrollMode = View.OVER_SCROLL_NEVER
            with(settings) {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                domStorageEnabled = true
                databaseEnabled = true
                mediaPlaybackRequiresUserGesture = true
                useWideViewPort = true
                builtInZoomControls = true // Enable zoom controls
            }
            webChromeClient = WebChromeClientStub(0)
            webViewClient = WebViewClientStub(0)
            // One object is exposed under two names, so page script reaches the same annotated
            // methods through either LingxianAndroid or NativeBridge.
            addJavascriptInterface(this@BaiShunGameDialog, "LingxianAndroid")
            addJavascriptInterface(this@BaiShunGameDialog, "NativeBridge")
        }
        AppLogger.log(Log.DEBUG, "TAG", "mUrl-------${url}")
        // Loading starts only after the settings, clients and interfaces are in place, so the page
        // can call the bridge as soon as it runs.
        url?.let { webView.loadUrl(it) }
    }

}
