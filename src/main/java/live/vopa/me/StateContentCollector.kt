package live.vopa.me

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import unnamed.LoadingDialog
import unnamed.ToastUtils2

/**
 * Collects a request's [State] for a fragment: a shown loading state opens the loading dialog over
 * the fragment's activity, an error closes it and shows the error's message, and the data of a
 * success goes to [onContent], which closes the dialog itself with [closeLoading].
 */
abstract class StateContentCollector<T>(private val fragment: Fragment) : FlowCollector<State<T>> {
    private var loadingDialog: LoadingDialog? = null

    abstract fun onContent(data: T)

    override suspend fun emit(value: State<T>) {
        when (value) {
            is State.Loading -> if (value.show) showLoading() else closeLoading()
            is State.Error -> {
                closeLoading()
                value.e.message?.takeIf { it.isNotBlank() }?.let { ToastUtils2.show(it) }
            }
            // A success without data still reaches onContent when T is nullable.
            is State.Success -> @Suppress("UNCHECKED_CAST") onContent(value.data as T)
            else -> Unit
        }
    }

    private fun showLoading() {
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun closeLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
