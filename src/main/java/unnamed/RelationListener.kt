package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.base.bean.UserHomeResp
import live.vopa.news.R
import live.vopa.news.fragment.MessageRelationListFragment

/**
 * The message relation list's pull, load-more and row-button listener: a pull reloads from page
 * 1, load-more asks for the page the counter stands at (the collectors move it on), and a row's
 * follow button follows the user, or unfollows one already followed. (The more button's menu
 * comes with the options dialog.)
 */
class RelationListener(private val fragment: MessageRelationListFragment) :
    OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) = fragment.loadData(true)

    override fun onLoadMore(refreshLayout: RefreshLayout) = fragment.loadData(false)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val user = adapter.getItemOrNull(position) as? UserHomeResp ?: return
        val userId = user.userId ?: return
        if (view.id == R.id.iv_follow) {
            fragment.relationViewModel.follow(if (user.isFollowed) 0 else 1, userId)
        }
    }
}
