package unnamed

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import live.vopa.core.ui.widget.VopaRefreshLayout

/**
 * The queued prefetch check of a VopaRefreshLayout bound to a list: loads the next page when the
 * owner is started and the list is attached and shown. tryLoadMore does the remaining checks
 * (a load-more listener, more pages, nothing in flight).
 */
class PrefetchCheckRunnable(
    private val queued: Ref.BooleanRef,
    private val lifecycle: Lifecycle,
    private val recyclerView: RecyclerView,
    private val layout: VopaRefreshLayout,
) : Runnable {
    override fun run() {
        // Cleared first, so the flag ends false whether or not loading starts.
        queued.element = false
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            recyclerView.isAttachedToWindow &&
            recyclerView.isShown
        ) {
            layout.tryLoadMore()
        }
    }
}
