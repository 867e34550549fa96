/*
 * Handles taps on child views inside the rows of the hold-mic invite list. The invite button sends
 * one invite per user id and records the id in the fragment's sent-invite set. The adapter gets
 * that same set so the tapped row can redraw. The avatar posts an event asking for that user's
 * profile in the fragment's room.
 */
package live.vopa.room.mic.invitation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Set;

import live.vopa.base.bean.RoomUpWheatSeatUserBean;
import live.vopa.base.event.UserInfoShowEvent;
import live.vopa.room.R;

import unnamed.CoroutineLauncher;
import unnamed.EventBusProvider;

public final class BaoWheatItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final BaoWheatListDialogFragment fragment;

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        Set set;
        // This is the fragment's own set, changed in place below, so each later tap sees the ids
        // invited by earlier taps.
        set = fragment.sentInviteIds;

        RoomUpWheatSeatUserBean item = (RoomUpWheatSeatUserBean) baseQuickAdapter.getItem(position);
        if (view.getId() == R.id.btn_sort) {
            // A null item or null id becomes an empty string, which the length check below then
            // rejects.
            String id = item != null ? item.getId() : null;
            if (id == null) {
                id = "";
            }
            // 只对尚未邀请过的用户发起邀请
            if (id.length() != 0 && set.add(id)) {
                fragment.searchKeyword = id;
                // The adapter gets the same set, and only this row is redrawn so its button can
                // reflect the new invite.
                fragment.getAdapter().sentInviteIds = set;
                fragment.getAdapter().notifyItemChanged(position);
                BaoWheatViewModel viewModel = (BaoWheatViewModel) fragment.viewModel.getValue();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new BaoWheatViewModel$inviteUpWheat$1(viewModel, fragment.roomId, fragment.pitNumber, id, null), 3);
            }
        } else if (view.getId() == R.id.room_item_head) {
            String s = fragment.roomId;
            // With a null item the event is still posted, carrying a null user id.
            String id2 = item != null ? item.getId() : null;
            EventBusProvider.getDefault().post(new UserInfoShowEvent(s, id2));
        }
    }

    public BaoWheatItemChildClickListener(BaoWheatListDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
