/*
 * Base activity that builds a data-bound screen from a layout id and gives subclasses ordered
 * setup hooks. The final onCreate fixes the sequence: portrait lock, router injection, content
 * view, binding, status and navigation bar styling, then initView, initListener and initData.
 * attachBaseContext applies the app language, and getResources applies screen density adaptation
 * on the main thread. It also offers a reusable loading dialog and, on password pages, hides the
 * keyboard when the user touches outside the focused view.
 */
package live.vopa.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.adjust.sdk.Adjust
import com.hjq.language.MultiLanguages
import live.vopa.base.log.LogListActivity
import live.vopa.base.net.State
import live.vopa.me.activity.SettingSecondLevelPasswordActivity
import me.jessyan.autosize.AutoSizeCompat
import unnamed.AppLogger
import unnamed.AppRouter
import unnamed.AuthSession
import unnamed.BindingUtils
import unnamed.LoadingDialog
import unnamed.NavActions
import unnamed.ReflectionUtils
import unnamed.ViewDataBinding2

/**
 * layoutId is inflated by setContentView and then bound to the view that was added, so it must be
 * a layout that produces a VBD binding.
 */
abstract class BaseVBActivity<VBD : ViewDataBinding2>(
    @JvmField val layoutId: Int
) : AppCompatActivity() {

    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * Set in onCreate before any init hook runs; accessing it earlier throws.
     */
    lateinit var mBinding: VBD
    val binding: VBD get() = mBinding

    /**
     * Final so every subclass gets the language-wrapped context.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    @SuppressLint("SourceLockedOrientationActivity")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Injection runs before the hooks so injected fields are ready in initView and initData.
        AppRouter.getInstance().inject(this)
        setContentView(layoutId)
        @Suppress("UNCHECKED_CAST")
        mBinding = BindingUtils.bindToAddedViews(
            window.decorView.findViewById<ViewGroup>(android.R.id.content),
            0,
            layoutId
        ) as VBD
        // Making the activity the lifecycle owner lets LiveData expressions in the layout update
        // the views.
        mBinding.setLifecycleOwner(this)
        ReflectionUtils.setStatusBarColor(this, 0)
        // Light status bar mode is passed as true only when isLogListPage is true.
        ReflectionUtils.setStatusBarLightMode(this, isLogListPage)

        // 动态设置系统导航栏颜色为透明
        val navigationBarColor = resources.getColor(R.color.transparent, null)

        // 获取当前Activity的Window对象
        val window = this.window

        // 设置导航栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = navigationBarColor

        initView()
        initListener()
        initData()
    }

    //使用密码键盘时,返回重置的事件
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN on password pages is checked; all other events pass through unchanged.
        if (!isPasswordPage || ev == null || ev.action != MotionEvent.ACTION_DOWN)
            return super.dispatchTouchEvent(ev)
        // 隐藏键盘并清除焦点
        val currentFocusView = currentFocus
        // The keyboard is hidden and focus cleared only when the tap lands outside the focused
        // view. The event is still dispatched afterwards.
        if (currentFocusView != null && NavActions.isTouchOutsideView(currentFocusView, ev)
        ) {
            val imm = getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(
                currentFocusView.windowToken,
                0
            )
            currentFocusView.clearFocus()
        }
        return super.dispatchTouchEvent(ev)
    }

    @CallSuper
    override fun onDestroy() {
        // Dismissing before super.onDestroy avoids leaving a dialog attached to a destroyed
        // window; nulling it lets showLoading create a fresh one.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        AuthSession.isLaunchPermissionPending()
        Adjust.onResume()
    }

    /**
     * Subclasses can override this to turn on keyboard dismissal from outside taps.
     */
    open val isPasswordPage: Boolean
        get() = this is SettingSecondLevelPasswordActivity

    open val isLogListPage: Boolean get() = this is LogListActivity

    final override fun reportFullyDrawn() {
        try {
            super.reportFullyDrawn()
        } catch (e: SecurityException) {
            // 系统拒绝完整绘制上报时只记录日志，继续运行。
            AppLogger.log(
                5,
                "FullyDrawn",
                "系统拒绝完整绘制上报，已跳过本次启动性能统计"
            )
        }
    }

    fun handleLoadingState(state: State.Loading<*>) {
        // Loading(show = true) shows the dialog without changing its message; false hides it.
        if (state.show) showLoading(null) else dismissLoading()
    }

    //获取适配后的resource
    final override fun getResources(): Resources {
        // Density conversion is done only on the main thread; calls from other threads get the
        // resources unconverted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()) //如果没有自定义需求用这个方法
        }
        return super.getResources()
    }

    open fun initView() = Unit
    open fun initListener() = Unit
    open fun initData() = Unit
    fun showLoading(message: String?) {
        // Does nothing once the activity is finishing or destroyed, since the dialog needs a live
        // window.
        if (isFinishing || isDestroyed) return
        // The dialog is created lazily and reused. The message changes only when a non-null one is
        // passed, so an earlier message stays otherwise.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        message?.let { loadingDialog?.setMessage(it) }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    fun dismissLoading() {
        // Any exception from dismiss is caught and printed, so the call never throws.
        try {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
