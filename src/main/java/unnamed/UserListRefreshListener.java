/*
 * Forwards pull-to-refresh and load-more events from a SmartRefreshLayout to callbacks held by a
 * user list dialog fragment. When the fragment cannot act, it settles the layout's state itself.
 */
package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.core.ui.dialog.UserListDialogFragment;
import kotlin.jvm.functions.Function1;

public final class UserListRefreshListener implements OnRefreshLoadMoreListener, OnItemClickListener4 {
    public final UserListDialogFragment fragment;

    public UserListRefreshListener(UserListDialogFragment userListDialogFragment) {
        this.fragment = userListDialogFragment;
    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        UserListDialogFragment userListDialogFragment = this.fragment;
        Function1 function1 = userListDialogFragment.onLoadMoreListener;
        // Load-more passes the fragment's current query to the callback; without a callback it
        // calls m(true) on the layout.
        if (function1 != null) {
            function1.invoke(userListDialogFragment.query);
        } else {
            refreshLayout.m(true);
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        UserListDialogFragment userListDialogFragment = this.fragment;
        kotlin.jvm.functions.Function0 taskDispatcher2 = userListDialogFragment.onRefreshListener;
        // Refresh runs only when a callback exists, nothing is loading, load-more is off and
        // refresh is enabled. The first two failures call j(true), and a disabled refresh calls
        // k().
        if (taskDispatcher2 == null) {
            refreshLayout.j(true);
        } else if (userListDialogFragment.loading || userListDialogFragment.loadMoreEnabled) {
            refreshLayout.j(true);
        } else if (!userListDialogFragment.refreshEnabled) {
            refreshLayout.k();
        } else {
            taskDispatcher2.invoke();
        }
    }
}
