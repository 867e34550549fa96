package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import live.vopa.dynamic.fragment.DynamicListFragment;

/** The moments list's pull-down (first page again) and pull-up (next page) listener. */
public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final DynamicListFragment fragment;

    public RefreshListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.setPage(1);
        fragment.getViewModel().getDynamicList(1, fragment.getType());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.setPage(fragment.getPage() + 1);
        fragment.getViewModel().getDynamicList(fragment.getPage(), fragment.getType());
    }
}
