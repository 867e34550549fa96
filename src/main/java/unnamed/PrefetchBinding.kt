/*
 * Tears down a list's prefetch wiring in one call. The Ref boxes it resets are shared with
 * PrefetchHandler and PrefetchCheckRunnable. After invoke, a handler call therefore sees no queued
 * check and may queue a new one.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Undoes what VopaRefreshLayout.bindRecyclerView set up on a list: invoking it removes the
 * lifecycle observer, the scroll, attach and adapter observers, and stops pending checks.
 */
class PrefetchBinding(
    private val lifecycle: Lifecycle,
    private val lifecycleObserver: RecyclerAttachObserver,
    private val recyclerView: RecyclerView,
    private val scrollListener: RecyclerViewPrefetchListener,
    private val attachListener: AttachStateListener,
    private val adapterObserved: Ref.BooleanRef,
    private val adapter: RecyclerView.Adapter<*>,
    private val adapterObserver: RecyclerRefreshObserver,
    private val prefetchJob: Ref.ObjectRef<Job?>,
    private val check: PrefetchCheckRunnable,
    private val checkQueued: Ref.BooleanRef,
) : () -> kotlin.Unit {
    override fun invoke() {
        lifecycle.removeObserver(lifecycleObserver)
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnAttachStateChangeListener(attachListener)
        // unregisterAdapterDataObserver throws IllegalStateException for an observer that is not
        // registered, so this flag guards the call. Clearing it makes a second invoke skip it.
        if (adapterObserved.element) {
            adapter.unregisterAdapterDataObserver(adapterObserver)
            adapterObserved.element = false
        }
        // Cancels the job in the box, if any; nulling the box leaves a later invoke nothing to
        // cancel.
        prefetchJob.element?.cancel()
        prefetchJob.element = null
        recyclerView.removeCallbacks(check)
        checkQueued.element = false
    }
}
