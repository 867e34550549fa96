package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.news.activity.ActivityNewsActivity

/**
 * Pull-to-refresh and load-more of the activity news list: a refresh reloads from page 1, a
 * load-more asks for the next page (the collector advances [ActivityNewsActivity.page] on each
 * loaded page).
 */
class RefreshListener2(private val activity: ActivityNewsActivity) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.initData()
    }
}
