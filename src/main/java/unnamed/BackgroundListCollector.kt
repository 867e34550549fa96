package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.RoomBgBean
import live.vopa.base.net.State
import live.vopa.room.settings.background.RoomBackgroundNewDialogFragment

/**
 * Shows the new background sheet's pages: page 1 replaces the rows, a later page is appended;
 * any settled answer ends the refresh layout's refresh and load-more.
 */
class BackgroundListCollector(private val fragment: RoomBackgroundNewDialogFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is State.Success<*> && value !is State.Error) return
        val refreshLayout = fragment.binding.refreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (value !is State.Success<*>) return
        @Suppress("UNCHECKED_CAST")
        val rows = (value.data as? List<RoomBgBean>).orEmpty()
        if (fragment.page <= 1) fragment.adapter.setList(rows) else fragment.adapter.addData(rows)
    }
}
