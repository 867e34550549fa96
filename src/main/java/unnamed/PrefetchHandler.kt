package unnamed

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import live.vopa.core.ui.widget.VopaRefreshLayout

/**
 * Called when the list's end comes near: queues one prefetch check on the list's message queue,
 * unless one is already queued or the layout can't load more now.
 */
class PrefetchHandler(
    private val queued: Ref.BooleanRef,
    private val lifecycle: Lifecycle,
    private val layout: VopaRefreshLayout,
    private val recyclerView: RecyclerView,
    private val check: PrefetchCheckRunnable,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (queued.element) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || !layout.canLoadMore()) return
        queued.element = true
        recyclerView.post(check)
    }
}
