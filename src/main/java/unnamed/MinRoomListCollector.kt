package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.MyRoomResp
import live.vopa.base.net.State
import live.vopa.index.fragment.MinRoomListFragment

/**
 * A "my rooms" page as it loads: the followed rooms (type 1) or the recent ones replace the list on
 * page 1 and are appended after it; the refresh layout's pull or load-more ends either way.
 */
class MinRoomListCollector(private val fragment: MinRoomListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val refresh = fragment.binding.refreshLayout
        when (value) {
            is State.Success<*> -> {
                val resp = value.data as? MyRoomResp
                val rooms = (if (fragment.type == 1) resp?.following else resp?.recent).orEmpty()
                if (fragment.page == 1) fragment.showRooms(rooms) else fragment.adapter.addData(rooms)
                refresh.finishRefresh(true)
                if (rooms.isEmpty()) refresh.finishLoadMoreWithNoMoreData() else refresh.finishLoadMore(true)
            }
            is State.Error -> {
                refresh.finishRefresh(false)
                refresh.finishLoadMore(false)
            }
            else -> {}
        }
    }
}
