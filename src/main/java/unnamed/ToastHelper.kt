package unnamed

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/** Short toasts from any thread, shown on the main thread with the application context. */
object ToastHelper {

    @JvmStatic fun getInstance(): ToastHelper = this

    /** Shows [message] briefly; null or empty messages show nothing. */
    @JvmStatic
    fun show(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic fun showToast(message: CharSequence?) = show(message)
}
