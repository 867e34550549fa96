package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.index.fragment.MinRoomListFragment
import live.vopa.index.viewmodel.MinRoomViewModel

/** Pull and load-more of a "my rooms" list (followed or recent): page 1 again, or the next page. */
class RoomRefreshListener(private val fragment: MinRoomListFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        MinRoomViewModel.`getMyRoom$default`(fragment.viewModel, fragment.type, fragment.page, 0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        MinRoomViewModel.`getMyRoom$default`(fragment.viewModel, fragment.type, fragment.page, 0)
    }
}
