/*
 * Ties a RecyclerView's listeners and adapter observer to a lifecycle: they are attached on start,
 * detached on stop, and the refresh layout's prefetch binding is undone on destroy. State is
 * shared with other code through Ref holders: attachedFlag records whether the data observer is
 * registered, refreshRef holds the prefetch job, and scrollFlag is reset on stop. onStart and
 * onStop are written to pair up across repeated start/stop cycles, while onDestroy acts only once
 * because it clears the binding it consumes.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import live.vopa.core.ui.widget.VopaRefreshLayout

class RecyclerAttachObserver(
    val attachedFlag: Ref.BooleanRef,
    val adapter: RecyclerView.Adapter<*>,
    val refreshObserver: RecyclerRefreshObserver,
    val recyclerView: RecyclerView,
    val attachListener: AttachStateListener,
    val scrollListener: RecyclerViewPrefetchListener,
    val lifecycle: Lifecycle,
    val refreshRef: Ref.ObjectRef<Job?>,
    val owner: LifecycleOwner,
    val refreshRunnable: PrefetchCheckRunnable,
    val scrollFlag: Ref.BooleanRef,
    val refreshLayout: VopaRefreshLayout
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Registering the same observer twice makes the adapter throw IllegalStateException, so a
        // repeated onStart without an intervening onStop returns here.
        if (attachedFlag.element) return

        adapter.registerAdapterDataObserver(refreshObserver)
        attachedFlag.element = true

        recyclerView.addOnAttachStateChangeListener(attachListener)
        recyclerView.addOnScrollListener(scrollListener)

        // Passes refreshRef as the holder for the prefetch job, which onStop later cancels and
        // clears.
        VopaRefreshLayout.schedulePrefetchCheck(
            lifecycle = lifecycle,
            recyclerView = recyclerView,
            prefetchJob = refreshRef,
            lifecycleOwner = this.owner,
            dataCallback = scrollListener
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        // Listeners are removed unconditionally because onStart may have returned early; removing
        // a listener that is not present has no effect.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnAttachStateChangeListener(attachListener)

        // Unregistering an observer that is not registered throws IllegalStateException, so the
        // flag gates the call.
        if (attachedFlag.element) {
            adapter.unregisterAdapterDataObserver(refreshObserver)
            attachedFlag.element = false
        }

        // Cancels any pending prefetch job and nulls the holder so the next onStart begins without
        // a stale job.
        refreshRef.element?.cancel(null)
        refreshRef.element = null

        // Drops any queued prefetch check so it cannot run after the stop.
        recyclerView.removeCallbacks(refreshRunnable)
        scrollFlag.element = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // With no binding there is nothing to undo, so the method returns without touching the
        // refresh layout.
        val unpatchFn = (refreshLayout.prefetchBinding ?: return)

        // Both fields are cleared before the stored function runs, so updateRefreshEnabled
        // afterwards sees no prefetch binding or check.
        refreshLayout.prefetchBinding = null
        refreshLayout.prefetchCheck = null

        unpatchFn.invoke()
        refreshLayout.updateRefreshEnabled()
    }
}
