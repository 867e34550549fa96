package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.core.ui.widget.VopaRefreshLayout

/**
 * Turns the pull gestures of the inner SmartRefreshLayout into VopaRefreshLayout's paging state
 * and listeners.
 */
class RefreshEventForwarder(private val layout: VopaRefreshLayout) : OnRefreshListener, OnLoadMoreListener {

    /** A refresh replaces any load in flight: the state shows refreshing before the listener runs. */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val listener = layout.refreshListener
        if (listener == null) {
            refreshLayout.finishRefresh(false)
            return
        }
        layout.updatePagingState(
            layout.getCurrentPagingState().copy(isRefreshing = true, isLoadingMore = false, refreshSuccess = true)
        )
        listener.invoke(layout)
    }

    /**
     * A load already in flight (started by prefetch) ends this one when it finishes; when nothing
     * can be loaded the footer closes at once.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (layout.getCurrentPagingState().isLoadingMore) return
        if (!layout.tryLoadMore()) layout.applyPagingState()
    }
}
