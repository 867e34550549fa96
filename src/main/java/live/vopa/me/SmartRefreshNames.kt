package live.vopa.me

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// SmartRefreshLayout members under the short names the Me tab's files call them by.

/** Turns pulling up to load more on or off. */
fun SmartRefreshLayout.u(enabled: Boolean) {
    setEnableLoadMore(enabled)
}

/** The pull-to-refresh listener; only set, never read. */
var SmartRefreshLayout.Q0: OnRefreshListener?
    get() = null
    set(value) {
        setOnRefreshListener(value)
    }

/** The layout's current refresh state. */
val SmartRefreshLayout.o1: RefreshState
    get() = state

/** Ends the refresh animation, marked as a success or not. */
fun SmartRefreshLayout.m(success: Boolean) {
    finishRefresh(success)
}

/** The pull-up (load more) listener. */
fun SmartRefreshLayout.w(listener: OnLoadMoreListener?) {
    setOnLoadMoreListener(listener)
}
