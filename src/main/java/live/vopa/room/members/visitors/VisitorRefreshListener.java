/*
 * Reacts to pull-to-refresh and load-more on the room visitor list by asking the fragment's view
 * model for a page of visitors. The room is the one whose id RoomManager holds at call time.
 */
package live.vopa.room.members.visitors;

import androidx.lifecycle.ViewModelKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import live.vopa.base.manager.RoomManager;

import unnamed.CoroutineLauncher;
import unnamed.FragmentRoomVisitListBinding;
import unnamed.RoomVisitViewModel;

public final class VisitorRefreshListener implements OnRefreshLoadMoreListener {
    public final RoomVisitDialogFragment fragment;

    public VisitorRefreshListener(RoomVisitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RoomVisitDialogFragment roomVisitDialogFragment = this.fragment;
        // Resetting the page first means both this request and later load-more calls start from
        // the first page.
        roomVisitDialogFragment.page = 1;
        RoomVisitViewModel roomVisitViewModel = roomVisitDialogFragment.getViewModel();
        String str = RoomManager.roomId;
        int i = roomVisitDialogFragment.page;
        RoomVisitListKt.roomVisitList(roomVisitViewModel, str, i);
        ((FragmentRoomVisitListBinding) roomVisitDialogFragment.getBinding()).refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RoomVisitDialogFragment roomVisitDialogFragment = this.fragment;
        RoomVisitViewModel roomVisitViewModel = roomVisitDialogFragment.getViewModel();
        String str = RoomManager.roomId;
        // Uses the fragment's page as it stands; this listener never advances it.
        int i = roomVisitDialogFragment.page;
        RoomVisitListKt.roomVisitList(roomVisitViewModel, str, i);
    }
}
