/*
 * Ties a RecyclerView's prefetch checks to its window attachment. Attaching schedules a check
 * through VopaRefreshLayout with the shared job reference. Detaching cancels that job, clears the
 * reference, removes any pending scroll runnable and resets the shared attached flag.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import live.vopa.core.ui.widget.VopaRefreshLayout

class AttachStateListener(
    val lifecycle: Lifecycle,
    val recyclerView: RecyclerView,
    val jobRef: Ref.ObjectRef<Job?>,
    val lifecycleOwner: LifecycleOwner,
    val scope: RecyclerViewPrefetchListener,
    val scrollRunnable: PrefetchCheckRunnable,
    val attachedFlag: Ref.BooleanRef
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        VopaRefreshLayout.schedulePrefetchCheck(
            lifecycle, recyclerView, jobRef, lifecycleOwner, scope
        )
    }

    override fun onViewDetachedFromWindow(v: View) {
        jobRef.element?.cancel(null)
        // Nulling the shared reference after cancelling leaves no stale job for the next code that
        // reads it.
        jobRef.element = null
        recyclerView.removeCallbacks(scrollRunnable)
        attachedFlag.element = false
    }
}
