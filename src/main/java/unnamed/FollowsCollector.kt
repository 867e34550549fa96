package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.BaseListModel
import live.vopa.base.net.State
import live.vopa.news.fragment.MessageRelationListFragment

/**
 * The follows list's pages (as the fans list's collector does for fans): page 1 replaces the
 * list and shows the empty view when it has no one, later pages append; each loaded page moves
 * the follows page counter on, and an empty page ends loading more.
 */
class FollowsCollector(private val fragment: MessageRelationListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding
        if (value is State.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val page = value.data as BaseListModel<UserHomeResp>? ?: return
            val list = page.list
            if (page.isFirstPage()) {
                fragment.adapter.setNewInstance(list)
                binding.emptyView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else if (list != null) {
                fragment.adapter.addData(list)
            }
            fragment.attentionPage++
            if (list.isNullOrEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        if (value is State.Loading<*> && !value.show) {
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore(true)
        }
    }
}
