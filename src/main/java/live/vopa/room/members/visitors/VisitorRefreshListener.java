package live.vopa.room.members.visitors;

import androidx.lifecycle.ViewModelKt;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.base.manager.RoomManager;

import unnamed.CoroutineLauncher;
import unnamed.LoadMoreCallback;
import unnamed.OnRefreshLoadMoreListener;
import unnamed.RoomVisitDialogBinding;
import unnamed.RoomVisitViewModel;

/**
 * Drives the visitor list from the refresh layout. Refresh restarts at page 1, and load more
 * requests the fragment's current page.
 */
public final class VisitorRefreshListener implements OnRefreshLoadMoreListener, LoadMoreCallback {
    public final RoomVisitDialogFragment fragment;

    public VisitorRefreshListener(RoomVisitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        RoomVisitDialogFragment roomVisitDialogFragment = this.fragment;
        // The page is reset before it is read, so refresh always requests page 1.
        roomVisitDialogFragment.page = 1;
        RoomVisitViewModel roomVisitViewModel = (RoomVisitViewModel) roomVisitDialogFragment.viewModel.getValue();
        // The room id is read at call time, so each request uses the room current then.
        String str = RoomManager.roomId;
        int i = roomVisitDialogFragment.page;
        roomVisitViewModel.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(roomVisitViewModel), null, null, new RoomVisitViewModel$roomVisitList$1(roomVisitViewModel, str, i, null), 3);
        ((RoomVisitDialogBinding) roomVisitDialogFragment.getBinding()).refreshLayout.v(false);
    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        RoomVisitDialogFragment roomVisitDialogFragment = this.fragment;
        RoomVisitViewModel roomVisitViewModel = (RoomVisitViewModel) roomVisitDialogFragment.viewModel.getValue();
        String str = RoomManager.roomId;
        // The page is not changed here. The request uses whatever page the fragment holds.
        int i = roomVisitDialogFragment.page;
        roomVisitViewModel.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(roomVisitViewModel), null, null, new RoomVisitViewModel$roomVisitList$1(roomVisitViewModel, str, i, null), 3);
    }
}
