package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.dynamic.dialog.DynamicLikeDialogFragment

/**
 * Pull-to-refresh and load-more of a moment's like list: [DynamicLikeDialogFragment.mode] is the
 * page asked for; a refresh goes back to page 1, a load-more asks for the next page.
 */
class DynamicLikeRefreshListener(private val fragment: DynamicLikeDialogFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.mode = 1
        fragment.loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.mode++
        fragment.loadData()
    }
}
