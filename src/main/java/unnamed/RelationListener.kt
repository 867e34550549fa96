package unnamed

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.base.bean.UserHomeResp
import live.vopa.core.ui.dialog.BottomMenuDialogFragment
import live.vopa.core.ui.dialog.model.BottomMenuItem
import live.vopa.news.R
import live.vopa.base.R as BaseR
import live.vopa.news.fragment.MessageRelationListFragment

/**
 * The message relation list's pull, load-more and row-button listener: a pull reloads from page
 * 1, load-more asks for the page the counter stands at (the collectors move it on), a row's
 * follow button follows the user, or unfollows one already followed, and its more button opens a
 * menu to report the user or to block them (unblock one already blocked).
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
        } else if (view.id == R.id.iv_more) {
            showMoreMenu(user, userId)
        }
    }

    private fun showMoreMenu(user: UserHomeResp, userId: String) {
        if (!fragment.isAdded || fragment.childFragmentManager.isStateSaved) return
        val items = arrayListOf(
            BottomMenuItem("report", fragment.getString(BaseR.string.report)),
            BottomMenuItem("black", fragment.getString(if (user.isBlack) BaseR.string.news_relation_unblock else BaseR.string.news_chat_more_block)),
        )
        val menu = BottomMenuDialogFragment()
        menu.arguments = Bundle().apply {
            putSerializable("CoreBottomMenuDialogFragment.ARG_ITEMS", items)
            putBoolean("CoreBottomMenuDialogFragment.ARG_CANCELABLE", true)
        }
        menu.onItemClick = { item ->
            if (item.id == "report") {
                if (AuthSession.getUserIdString() == userId) {
                    ToastUtils2.showToast(fragment.getString(BaseR.string.can_not_report_self))
                } else {
                    HashUtils.build("/moduleNews/ChatReportActivity").withString("userId", userId).navigation()
                }
            } else {
                BlackListAction(userId, fragment, !user.isBlack).invoke()
            }
        }
        menu.show(fragment.childFragmentManager, "relation_more_menu")
    }
}
