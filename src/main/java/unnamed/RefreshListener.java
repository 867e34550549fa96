package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import live.vopa.dynamic.fragment.DynamicListFragment;
import live.vopa.me.vip.ui.VipDetailFragment;

/**
 * The moments list's pull-down (first page again) and pull-up (next page) listener; built for the
 * VIP history page (historyPage set), the same for that page's list.
 */
public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final DynamicListFragment fragment;
    public final VipDetailFragment historyPage;

    public RefreshListener(DynamicListFragment fragment) {
        this.fragment = fragment;
        this.historyPage = null;
    }

    public RefreshListener(VipDetailFragment historyPage) {
        this.fragment = null;
        this.historyPage = historyPage;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (historyPage != null) {
            historyPage.loadPage(1);
            return;
        }
        fragment.setPage(1);
        fragment.getViewModel().getDynamicList(1, fragment.getType());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (historyPage != null) {
            // startPage is the last page shown; the page after it is asked for.
            historyPage.loadPage(historyPage.getStartPage() + 1);
            return;
        }
        fragment.setPage(fragment.getPage() + 1);
        fragment.getViewModel().getDynamicList(fragment.getPage(), fragment.getType());
    }
}
