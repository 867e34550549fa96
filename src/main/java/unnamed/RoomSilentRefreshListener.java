/*
 * Forwards the refresh layout's callbacks for the silenced-user list to
 * RoomSilentListFragment.loadList, passing true on pull-down and false on load-more. The
 * refreshLayout argument is ignored, and any paging state lives in the fragment.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import live.vopa.room.settings.silence.RoomSilentListFragment;

/** The silenced-user list's pull-down (first page again) and pull-up (next page) listener. */
public final class RoomSilentRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final RoomSilentListFragment fragment;

    public RoomSilentRefreshListener(RoomSilentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadList(false);
    }
}
