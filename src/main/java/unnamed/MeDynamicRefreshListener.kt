package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.dynamic.fragment.MeDynamicListFragment

/** The user's own moments list: pull down loads the first page again, pull up the next one. */
class MeDynamicRefreshListener(private val fragment: MeDynamicListFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.userId?.let { fragment.viewModel.getDynamicList(1, it) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page += 1
        fragment.userId?.let { fragment.viewModel.getDynamicList(fragment.page, it) }
    }
}
