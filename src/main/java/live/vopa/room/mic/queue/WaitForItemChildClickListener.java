/*
 * Handles taps inside rows of the waiting-to-go-on-mic list. The agree button approves that
 * applicant for RoomManager's current room through the wait-list view model. The avatar posts an
 * event to show the applicant's profile in the fragment's room.
 */
package live.vopa.room.mic.queue;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import live.vopa.base.bean.ApplyWheatUsersItemBean;
import live.vopa.base.event.UserInfoShowEvent;
import live.vopa.base.manager.RoomManager;
import live.vopa.room.R;

import unnamed.CoroutineLauncher;
import unnamed.WaitForViewModel;

public final class WaitForItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final WaitForDialogFragment fragment;

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // A null item is tolerated, and then a null id is passed on in either branch.
        ApplyWheatUsersItemBean item = (ApplyWheatUsersItemBean) baseQuickAdapter.getItem(position);
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.tv_up) {
            WaitForViewModel viewModel = fragment.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new WaitForViewModel$agreeApply$1(viewModel, RoomManager.roomId, item != null ? item.getId() : null, null), 3);
        } else if (view.getId() == R.id.room_item_head) {
            // The profile event uses the fragment's room id, while the approve request above uses
            // RoomManager's room id.
            String roomId = fragment.roomId;
            String id2 = item != null ? item.getId() : null;
            // The event goes to the default EventBus, so any subscriber registered for
            // UserInfoShowEvent receives it.
            EventBus.getDefault().post(new UserInfoShowEvent(roomId, id2));
        }
    }

    public WaitForItemChildClickListener(WaitForDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
