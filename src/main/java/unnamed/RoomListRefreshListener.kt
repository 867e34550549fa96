package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.index.fragment.RecommendRoomListFragment

/** Pull and load-more of a country's hot room list: page 1 again, or the next page of the same country. */
class RoomListRefreshListener(private val fragment: RecommendRoomListFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.pageNumber++
        fragment.viewModel.getHotRooms(fragment.pageNumber, fragment.countryCode)
    }
}
