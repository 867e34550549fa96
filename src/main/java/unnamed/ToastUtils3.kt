package unnamed

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/** Short toasts (see [ToastHelper]) and the application, for code without a context at hand. */
object ToastUtils3 {
    @JvmStatic fun show(message: CharSequence?) = ToastHelper.show(message)
    @JvmStatic fun showToast(message: CharSequence?) = ToastHelper.show(message)
    @JvmStatic fun getApplication(): Application = Utils.getApp()
    @JvmStatic fun getAppContext(): Context = Utils.getApp()
}
