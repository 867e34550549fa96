/*
 * Runs a resolving block on the entry view model and passes a non-null result to onSuccess. This
 * happens only while the activity and the owner are both resumed and the activity is not
 * finishing, destroyed or state-saved. A failure shows a toast under the same conditions and
 * returns without calling onSuccess.
 */
package live.vopa.cp.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import live.vopa.cp.R
import unnamed.ToastUtils

/** 把入口规则的结果交给外层页面，让它去跳转；失败时提示。 */
internal suspend fun CoroutineScope.resolveRequest(
    block: suspend CpEntryViewModel.() -> CpEntryDestination?,
    viewModel: CpEntryViewModel,
    activity: FragmentActivity,
    owner: LifecycleOwner,
    onSuccess: (CpEntryDestination) -> Unit,
) {
    val destination =
        try {
            viewModel.block()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            if (!activity.isFinishing &&
                !activity.isDestroyed &&
                !activity.supportFragmentManager.isStateSaved &&
                activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                ToastUtils.show(activity.getString(R.string.cp_overview_failed))
            }
            return
        }
    // Throws if the scope was cancelled while the block ran, so a late result never reaches
    // onSuccess.
    coroutineContext.ensureActive()
    // A null destination, returned when another resolution is running, is dropped here without a
    // toast.
    if (
        !activity.isFinishing &&
        !activity.isDestroyed &&
        !activity.supportFragmentManager.isStateSaved &&
        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
        owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
        destination != null
    ) {
        onSuccess(destination)
    }
}
