package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.core.ui.dialog.UserListDialogFragment

/**
 * Pull-to-refresh and load-more of a user list dialog: each goes to the listener its owner set
 * (load-more gets the current query); the layout's spinner is closed when none is set.
 */
class SmartRefreshListener(private val fragment: UserListDialogFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val listener = fragment.onRefreshListener
        if (listener == null) refreshLayout.finishRefresh() else listener.invoke()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val listener = fragment.onLoadMoreListener
        if (listener == null) refreshLayout.finishLoadMore() else listener.invoke(fragment.query)
    }
}
