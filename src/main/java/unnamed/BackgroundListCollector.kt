package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.RoomBgBean
import live.vopa.base.net.State
import live.vopa.room.settings.background.RoomBackgroundNewDialogFragment

/**
 * Shows the new background sheet's list. The request is not paged (it returns the whole free
 * list), so every answer, load-more's too, replaces the rows; any settled answer ends the refresh
 * layout's refresh and load-more.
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
        fragment.adapter.setList(rows)
    }
}
