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
        @Suppress("UNCHECKED_CAST")
        val page = (value as? State.Success<*>)?.data as BaseListModel<UserHomeResp>?
        showRelationPage(fragment, value, page?.isFirstPage() == true, page?.list) { fragment.attentionPage += 1 }
    }
}

/** The friends list's pages, as FollowsCollector shows the follows list's; they move the friends page counter on. */
class FollowServiceCollector(private val fragment: MessageRelationListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val page = (value as? State.Success<*>)?.data as BaseListModel<UserHomeResp>?
        showRelationPage(fragment, value, page?.isFirstPage() == true, page?.list) { fragment.friendPage += 1 }
    }
}

/**
 * One relation list's request state on [fragment]: a Success with [list] replaces the rows when
 * it is the [first] page (the empty view shows when it has no one) or appends them, then
 * [counted] moves that list's page counter on; an empty page ends loading more. Loading(false)
 * ends the refresh.
 */
fun showRelationPage(fragment: MessageRelationListFragment, value: Any?, first: Boolean, list: List<UserHomeResp>?, counted: () -> kotlin.Unit) {
    val binding = fragment.binding
    if (value is State.Success<*>) {
        if (value.data == null) return
        if (first) {
            fragment.adapter.setNewInstance(list?.toMutableList())
            binding.emptyView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else if (list != null) {
            fragment.adapter.addData(list)
        }
        counted()
        if (list.isNullOrEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
    if (value is State.Loading<*> && !value.show) {
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
    }
}
