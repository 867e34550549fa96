/*
 * Connects a silenced-users list fragment to its view model. Pulling up loads another page for the
 * current room, using the fragment's page and keyword. Item actions either open a user's profile
 * or lift that user's silence. Both paths take the room id from RoomManager.roomId.
 */
package live.vopa.room.settings.silence;

import androidx.lifecycle.ViewModelKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import live.vopa.base.bean.RoomSilentBean;
import live.vopa.base.manager.RoomManager;

import unnamed.CoroutineLauncher;
import unnamed.RouteUtils2;
import unnamed.SilentItemActionListener;

public final class RoomSilentListListener implements SilentItemActionListener, OnLoadMoreListener {

    public final RoomSilentListFragment fragment;

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout smartRefreshLayout) {
        RoomSilentListFragment listFragment = this.fragment;
        RoomSilentViewModel viewModel = listFragment.getViewModel();
        String roomId = RoomManager.roomId;
        int page = listFragment.getPage();
        String keyword = listFragment.getKeyword();
        viewModel.roomSilentList(roomId, page, keyword);
        // The refresh footer is closed right away, without waiting for the page request to finish.
        smartRefreshLayout.finishLoadMore();
    }

    public void onSilentClick(RoomSilentBean bean, int pos) {
        String userId = null;
        // Action 0 opens the profile and any other action releases the silence. A null bean passes
        // a null id to the profile route.
        if (pos == 0) {
            RouteUtils2.openProfile(bean != null ? Integer.valueOf(bean.getUser_id()).toString() : userId, true);
            return;
        }
        RoomSilentViewModel viewModel = this.fragment.getViewModel();
        String roomId = RoomManager.roomId;
        String targetSilentUserId = String.valueOf(bean.getUser_id());
        viewModel.roomReleaseSilent(roomId, targetSilentUserId);
    }

    public RoomSilentListListener(RoomSilentListFragment roomSilentListFragment) {
        super();
        this.fragment = roomSilentListFragment;
    }
}
