/*
 * Provides an abstract activity base that creates its ViewBinding from the inflater passed to the
 * constructor and makes it the content view in onCreate. After that it runs the initView,
 * initListener and initData hooks, in that order. The base context is wrapped by MultiLanguages,
 * and getResources runs AutoSize density conversion on the main thread. Touch events first go to
 * whatever overlay is registered in the shared TouchOverlay holder, whose answer decides how, or
 * whether, the activity's own views see them. A loading dialog is created on demand, reused across
 * calls and released in onDestroy, while Adjust is told about each resume and pause.
 */
package live.vopa.core.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.adjust.sdk.Adjust
import com.hjq.language.MultiLanguages
import kotlin.LazyThreadSafetyMode
import me.jessyan.autosize.AutoSizeCompat
import unnamed.AppLogger
import androidx.viewbinding.ViewBinding as BindingRef
import unnamed.LoadingDialog
import unnamed.Router
import unnamed.StatusBarHelper
import unnamed.TouchOverlay

/**
 * ViewBinding 版本的 Activity 基类。
 *
 * 约束与能力：
 * - 通过构造参数传入的 inflate 函数创建 ViewBinding。
 * - 统一注入 `Language`、像素密度调整与状态栏/导航栏样式。
 */
abstract class BaseViewBindActivity<VB : BindingRef>(
    @JvmField val bindingInflater: (LayoutInflater) -> VB,
) : AppCompatActivity() {

    /**
     * Uses NONE, so there is no locking and the binding must only be read on the main thread; the
     * first read, normally setContentView in onCreate, runs the inflater.
     */
    private val bindingLazy: Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater(layoutInflater)
    }
    val binding: VB by bindingLazy

    private var loadingDialog: LoadingDialog? = null


    /**
     * Return false to skip forcing portrait and keep whatever orientation the manifest or system
     * gives.
     */
    open fun isPortraitOnly(): Boolean = true

    open fun initView() {}


    open fun initListener() {}


    open fun initData() {}


    // -------------------- UI 交互封装 --------------------

    /** 设置加载 UI 的显隐（内部复用加载 Dialog）。 */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) showLoadingDialog() else dismissLoadingDialog()
    }

    /**
     * These extensions live in a private companion inside the class, so they can read and write
     * the private loadingDialog field of any instance.
     */
    private companion object {
        /** 显示加载 Dialog（避免重复创建与重复显示）。 */
        fun BaseViewBindActivity<*>.showLoadingDialog() {
            // Showing a dialog on a finishing or destroyed activity fails, so the call is dropped
            // instead.
            if (isFinishing || isDestroyed) return
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            val dialog = loadingDialog
            // Repeated setLoadingVisible(true) calls reuse one dialog and never show it twice.
            if (dialog?.isShowing != true) {
                loadingDialog?.show()
            }
        }
    }

    /** 隐藏加载 Dialog（异常时仅打印堆栈）。 */
    fun dismissLoadingDialog() {
        // Dismiss failures are only printed, so a caller hiding the loader never sees an
        // exception.
        try {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPortraitOnly()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Injection runs before setContentView and the init hooks, so injected fields are already
        // set when subclasses read them.
        Router.getInstance()
        Router.inject(this)
        setContentView(binding.root)
        StatusBarHelper.setColor(this, 0)
        StatusBarHelper.setLightMode(this, false)
        // Android applies navigationBarColor only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        @Suppress("DEPRECATION")
        window.navigationBarColor =
            resources.getColor(android.R.color.transparent, null)

        // These hooks run after the content view and the bar styling, so subclasses see the final
        // window state.
        initView()
        initListener()
        initData()
    }

    /**
     * A SecurityException from the platform is logged as a warning and swallowed; final keeps
     * subclasses from bypassing this.
     */
    final override fun reportFullyDrawn() {
        try {
            super.reportFullyDrawn()
        } catch (exception: SecurityException) {
            AppLogger.log(
                Log.WARN,
                "FullyDrawn",
                "系统拒绝完整绘制上报，已跳过本次启动性能统计",
            )
        }
    }

    final override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context makes resources resolve with the language chosen in
        // MultiLanguages.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 先交给礼物动画覆盖层判断本次触摸的处理方式。
        val topDecor = window.decorView
        val top = TouchOverlay.viewRef?.get()
        val dispatcher = TouchOverlay.dispatcherRef?.get()
        val overlayResult = if (top != null && dispatcher != null) {
            // The overlay is consulted only if it is attached and shares this activity's root
            // view; an overlay in another window gets PASS_THROUGH, and its references are kept.
            if (top.isAttachedToWindow && top.rootView == topDecor.rootView) {
                dispatcher.view.dispatchOverlayTouch(ev)
            } else {
                live.vopa.core.ui.touch.PassThroughOverlayTouchDispatcher.Result.PASS_THROUGH
            }
        } else {
            // If either reference is missing or has been cleared, both are dropped so the holder
            // never keeps a half-set pair.
            TouchOverlay.viewRef = null
            TouchOverlay.dispatcherRef = null
            live.vopa.core.ui.touch.PassThroughOverlayTouchDispatcher.Result.PASS_THROUGH
        }
        return when (overlayResult) {
            live.vopa.core.ui.touch.PassThroughOverlayTouchDispatcher.Result.PASS_THROUGH -> super.dispatchTouchEvent(ev)
            live.vopa.core.ui.touch.PassThroughOverlayTouchDispatcher.Result.CONSUME -> true
            // The activity's views still receive the event, but true is returned whatever they
            // answer.
            live.vopa.core.ui.touch.PassThroughOverlayTouchDispatcher.Result.DISPATCH_AND_CONSUME -> {
                super.dispatchTouchEvent(ev)
                true
            }
            live.vopa.core.ui.touch.PassThroughOverlayTouchDispatcher.Result.CANCEL_AND_CONSUME -> {
                // A copy turned into ACTION_CANCEL makes the activity's views abandon the current
                // gesture; the original ev is left untouched and the copy is recycled in finally.
                val cancel = MotionEvent.obtain(ev)
                try {
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(cancel)
                } finally {
                    cancel.recycle()
                }
                true
            }
        }
    }

    final override fun getResources(): Resources {
        // 仅在主线程上做全局密度适配
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Off the main thread the conversion call is skipped and the base resources are
            // returned as they are.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }


    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }


    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }


    override fun onDestroy() {
        // The dialog is dismissed and dropped before super.onDestroy so it does not outlive the
        // activity's window.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
