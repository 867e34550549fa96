package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * [BaseDialogFragment] built from a binding's inflate function, which can block its activity with
 * a [LoadingDialog] while a request runs.
 */
abstract class BaseDialogFragment3<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseDialogFragment<B>(inflate) {
    private var loadingDialog: LoadingDialog? = null

    /** Shows the loading dialog over [activity] (one instance, shown once at a time). */
    fun showLoading(activity: Activity?) {
        val host = activity ?: return
        if (host.isFinishing || host.isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(host).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun showLoadingDialog(activity: Activity?) = showLoading(activity)

    fun dismissLoading() {
        runCatching { loadingDialog?.takeIf { it.isShowing }?.dismiss() }
    }

    fun dismissLoadingDialog() = dismissLoading()

    override fun onDestroyView() {
        dismissLoading()
        loadingDialog = null
        super.onDestroyView()
    }
}
