/*
 * Shows H5 content in one screen: a web page in a WebView, or a single picture loaded by Glide
 * when the url ends with an image extension. Routing fills title, url, returnToRoom and gameName
 * from intent extras. initView styles the bars and chooses the image or web path from markers in
 * the url. initData configures the WebView, registers H5JsBridge as "bridge", adds token and
 * locale query parameters and loads the page. Picked images go from openPictureSelector through
 * onActivityResult to an upload and to filePathCallback.
 */
package live.vopa.base.h5

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import com.bumptech.glide.load.DecodeFormat
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.Locale
import live.vopa.base.BaseVBActivity
import live.vopa.base.R
import live.vopa.base.download.FileDownloadManager
import live.vopa.base.event.H5AuthRefreshEvent
import live.vopa.base.manager.VoiceManager
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.ActivityH5Binding
import unnamed.AppLogger
import unnamed.AuthSession
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.FileNameHasher
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import unnamed.H5Host
import unnamed.H5JsBridge
import unnamed.H5UiTask
import unnamed.H5UploadCallback
import unnamed.H5WebViewClient
import unnamed.MixedStateHolder
import unnamed.OssFileClient
import unnamed.ViewFilter
import unnamed.ProgressChromeClient
import unnamed.ReflectionUtils
import unnamed.StorageUtils
import unnamed.bt1
import org.greenrobot.eventbus.Subscribe

class H5Activity : BaseVBActivity<ActivityH5Binding>(R.layout.activity_h5), H5Host {
    companion object {
        const val initialCode = 0

        @JvmStatic
        fun openPictureSelector(activity: H5Activity) {
            PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(ViewFilter())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .isDisplayCamera(false)
                .forResult(188)
        }
    }

    /**
     * These JvmField properties are filled by H5Activity$$ARouter$$Autowired from the title, url,
     * returnRoom and gameName extras, and each keeps its default when its extra is absent.
     */
    @JvmField
    var title: String? = null
    @JvmField
    var url: String? = null
    @JvmField var tag: String? = null
    @JvmField
    var returnToRoom: Boolean = false
    @JvmField
    var gameName: String? = null
    val recordAudioPermission = Manifest.permission.RECORD_AUDIO

    @JvmField var loader: MixedStateHolder? = null


    @JvmField var lastValue: String? = null

    lateinit var voiceManager: VoiceManager



    /**
     * Pending file-chooser callback: onActivityResult gives it the picked file's Uri, or null when
     * the pick is cancelled.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>?>? = null


    override fun initData() {
        val settings = binding!!.webView.settings
        settings.useWideViewPort = true//将图片调整到适合webView的大小
        settings.minimumFontSize = 6
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        // Exposes the bridge object's JavaScript-interface methods to the page under the global
        // name "bridge".
        binding!!.webView.addJavascriptInterface(H5JsBridge(this), "bridge")
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // instead of blocking all mixed content.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding!!.webView.isHorizontalScrollBarEnabled = false
        binding!!.webView.isVerticalScrollBarEnabled = true



        binding!!.webView.requestFocus()



        // A url containing "html" anywhere is loaded exactly as given, with no token or locale.
        // The return also skips the H5WebViewClient assignment at the end of this method.
        if (url!=null&&url!!.contains("html")) {
            //直接加载过来
            if (url != null) {
                binding!!.webView.loadUrl(url!!)
                showLoading(null)
            }
            return
        } else {
            // Example: "page?x=1" has a "?" but ends in neither "?" nor "&", so it becomes
            // "page?x=1&" and then "page?x=1&token=T". "page" becomes "page?" and then
            // "page?token=T". A url already containing "token" skips this step.
            if (url != null && !url!!.contains("invite")) {
                if (url != null && !url!!.contains("token")) {
                    if (url != null && !url!!.contains("?")) {
                        url = "$url?"
                    }
                    if (url != null && !url!!.endsWith("?", false)) {
                        if (url != null && !url!!.endsWith("&", false)) {
                            url = "$url&"
                        }
                    }
                    url = "${url}token=${Uri.encode(AuthSession.getToken())}"
                }
                if (url != null && !url!!.contains("locale")) {
                    // The token step always leaves a "?", so this usually appends "&locale=…". It
                    // uses "?" only when no "?" exists yet, for example a url with "token" but no
                    // "?".
                    url = "$url${if (url!!.contains("?")) "&" else "?"}locale=${AuthSession.getLanguage()}"
                }
            }
            if (url != null) {
                // 只记录地址部分，参数中带有token
                AppLogger.log(Log.DEBUG, "TAG", "initData: url ==>> ${url!!.substringBefore('?')}")
                binding!!.webView.loadUrl(url!!)
                showLoading(null)
            }

        }

        //设置不用系统浏览器打开,直接显示在当前WebView
        binding!!.webView.webViewClient = H5WebViewClient(this, 0)
    }


    override fun initListener() {


        //设置WebChromeClient类
        binding!!.webView.webChromeClient = ProgressChromeClient(this, 0)

        //WebViewClient 帮助WebView去处理 一些页面控制和请求通知
        binding!!.webView.webViewClient = H5WebViewClient(this, 1)



    }


    override fun initView() {
        // The page's "newGame" message opens a native game over the screen under this page.
        NativeGameOpener.listen()
        voiceManager = VoiceManager.getInstance()
        ReflectionUtils.fitTitleBar(binding!!.titleBar)
        // Paired with bt1.b().n(this) in onDestroy.
        bt1.b().k(this)

        window.setFormat(PixelFormat.TRANSLUCENT)//透明
        // && binds tighter than ||. The white title-bar style applies when url is null or contains
        // neither "hideNav=true" nor "presentView". Otherwise the title bar is hidden and the
        // status bar is transparent.
        if (url == null || !url!!.contains("hideNav=true")
            && !url!!.contains("presentView")
        ) {
            ReflectionUtils.setStatusBarColor(this, Color.WHITE)
            ReflectionUtils.setLightStatusBar(this, true)
        } else {
            binding!!.titleBar.visibility = View.GONE
            //沉浸式代码实现,内容延伸至状态栏
            ReflectionUtils.setStatusBarColor(this, Color.TRANSPARENT)
            ReflectionUtils.setLightStatusBar(this, url != null && url!!.contains("lightBar=true"))
            binding!!.webView.setBackgroundColor(getColor(R.color.half_transparent))
            binding!!.webView.setBackgroundResource(R.color.half_transparent)
        }






        binding!!.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding!!.titleText.text = title
        binding!!.titleText.setTextColor(getColor(R.color.black))



        // Uses the same "html" test as initData: such urls always use the WebView and skip the
        // image check and the locale step below.
        if (url!=null&&url!!.contains("html")) {
            binding!!.webView.visibility = View.VISIBLE
            binding!!.imageLayout.visibility = View.GONE
            return
        }else{
            // The extension check ignores case. For example, "a/B.PNG" lowercases to end with
            // ".png", so the WebView is hidden and the picture is shown instead.
            if ((url != null) && (url!!.lowercase(Locale.getDefault()).endsWith(".jpg",
                    false
                ) || url!!.lowercase(Locale.getDefault()).endsWith(".jpeg", false) || url!!.lowercase(Locale.getDefault()).endsWith(
                    ".png",
                    false
                ) || url!!.lowercase(Locale.getDefault()).endsWith(".gif", false) || url!!.lowercase(Locale.getDefault()).endsWith(
                    ".webp",
                    false
                ))) {
                binding!!.webView.visibility = View.GONE
                binding!!.imageLayout.visibility = View.VISIBLE
                // Skipping both the memory and disk caches means every open fetches the image
                // again.
                com.bumptech.glide.Glide.with(this).load(url).format(
                    DecodeFormat.PREFER_ARGB_8888
                ).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding!!.imageView)
                return
            }
        }

        // Adds only a locale parameter: "page" becomes "page?locale=L" and "page?x=1" becomes
        // "page?x=1&locale=L". If this runs before initData, the "locale" check there finds it and
        // adds no second one.
        if (url!=null&&!url!!.contains("invite")) {
            //添加locale语言参数
            if (url!=null&&!url!!.contains("locale")) {
                //补全参数分隔符
                if (url!=null&&!url!!.contains("?")) {
                    url = "$url?"
                }
                if (url!=null&&!url!!.endsWith("?", false)) {
                    if (url!=null&&!url!!.endsWith("&", false)) {
                        url = "$url&"
                    }
                }
                url = "${url}locale=${AuthSession.getLanguage()}"
            }
        }


    }

    /**
     * Java调用js 方法
     */
    fun callJsFunction(method: String, data: String?) {
        // Empty or null data calls the function with no argument.
        if (TextUtils.isEmpty(data)) {
            binding!!.webView.evaluateJavascript("javascript:$method()", null)
            return
        }
        // JSONObject.quote turns data into a quoted and escaped JavaScript string, so method f
        // with data a"b runs f("a\"b").
        binding!!.webView.evaluateJavascript("javascript:$method(${JSONObject.quote(data)})", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 188) {
            if (resultCode == RESULT_OK && data != null) {
                val selectList: List<LocalMedia> =
                    PictureSelector.obtainSelectorList(data)
                if (selectList.isNotEmpty()) {
                    val media = selectList[0]
                    val path: String = if (media.isCompressed)
                        media.compressPath
                    else
                        media.path
                    val file = File(path)
                    showLoading(null)
                    // The same file is both uploaded, with H5UploadCallback taking the result, and
                    // passed to the page's file chooser below.
                    val fileKey = OssFileClient.buildKey(file, 0)
                    OssFileClient.upload(fileKey, file.path, H5UploadCallback(this, 0), null)
                    if (filePathCallback!=null) {
                        filePathCallback!!.onReceiveValue(
                            arrayOf(
                                Uri.fromFile(
                                    File(path)
                                )
                            )
                        )
                    }
                }
            } else {
                // A cancelled result, or one with no data, reports no file to the chooser.
                if (filePathCallback!=null) {
                    filePathCallback!!.onReceiveValue(null)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when there is no
        // earlier page.
        if (binding!!.webView.canGoBack()) {
            // 返回前一个页面
            binding!!.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        bt1.b().n(this)
        binding!!.webView.destroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReload(event: H5AuthRefreshEvent) {
        // clearCache(true) also drops cached disk files, so the reload after the auth refresh
        // fetches the page fresh.
        binding!!.webView.clearCache(true)
        binding!!.webView.reload()
    }

    override fun onStop() {
        super.onStop()
        // Calls the page's applicationWillEnterBackground function each time the activity stops.
        binding!!.webView.evaluateJavascript("javascript:applicationWillEnterBackground()", null)
    }

    /**
     * 执行在UI线程
     *
     * @param path
     */
    fun postToUiThread(path: String?) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(H5UiTask(this, path, 0))
    }

    fun savePic(picUrl: String?, ifOpen: Boolean) {
        // The target is Downloads/<hash>.png, or "/<hash>.png" when external storage is not
        // mounted. The name hashes the fixed text "picUrl" with the current milliseconds, so each
        // call gets a new file.
        val path =
            (if (StorageUtils.isExternalStorageMounted()) Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                ?: "" else "") +
                    "/" + FileNameHasher.hash("picUrl" + System.currentTimeMillis()).toString() + ".png"
        // A null picUrl is passed on as an empty string.
        FileDownloadManager.download(picUrl.orEmpty(), path, true, SavePictureCallback(ifOpen,this,path))
    }
}
