/*
 * Re-runs a prefetch check on a RecyclerView whenever its adapter reports any change, by
 * forwarding every AdapterDataObserver callback to VopaRefreshLayout.schedulePrefetchCheck with
 * the same five captured values. The Ref.ObjectRef<Job?> is one mutable box passed by reference on
 * each call, so a job written into it on one call is seen by the next.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import live.vopa.core.ui.widget.VopaRefreshLayout

class RecyclerRefreshObserver(
    val lifecycle: Lifecycle,
    val recyclerView: RecyclerView,
    val hasLoadMoreForNext: Ref.ObjectRef<Job?>,
    val owner: LifecycleOwner,
    val callback: RecyclerViewPrefetchListener
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        VopaRefreshLayout.schedulePrefetchCheck(lifecycle, recyclerView, hasLoadMoreForNext, owner, callback)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        VopaRefreshLayout.schedulePrefetchCheck(lifecycle, recyclerView, hasLoadMoreForNext, owner, callback)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        VopaRefreshLayout.schedulePrefetchCheck(lifecycle, recyclerView, hasLoadMoreForNext, owner, callback)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        VopaRefreshLayout.schedulePrefetchCheck(lifecycle, recyclerView, hasLoadMoreForNext, owner, callback)
    }

    /**
     * Positions and counts are ignored in every callback, so a move, an insert and a full change
     * all schedule the same check.
     */
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        VopaRefreshLayout.schedulePrefetchCheck(lifecycle, recyclerView, hasLoadMoreForNext, owner, callback)
    }
}
