/*
 * One click listener shared by two mic screens, chosen by mode. Mode 0 casts the fragment to the
 * mic-apply search screen and runs a queue search on its trimmed search text. Any other mode casts
 * it to the seat-picking screen and, after checking the chosen seat, either invites the selected
 * user to it or applies for it. The fragment must be the type the mode expects, since the casts
 * are unchecked.
 */
package live.vopa.room.mic.queue;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import live.vopa.base.manager.RoomManager;
import live.vopa.room.R;

import unnamed.BaseDialogFragment3;
import unnamed.CoroutineLauncher;
import unnamed.LazyRef;
import unnamed.RoomMicApplyBinding;
import unnamed.RoomQueueViewModel;
import unnamed.StringUtils;
import unnamed.ToastUtils2;

public final class RoomSeatClickListener implements android.view.View.OnClickListener {
    /**
     * A mode of 0 means search, and any other value means seat selection.
     */
    public final int mode;
    public final BaseDialogFragment3 fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                RoomMicApplyFragment mf = (RoomMicApplyFragment) fragment;
                Editable text = ((RoomMicApplyBinding) (mf.binding)).etSearch.getText();
                // Trimming makes whitespace-only input count as empty, so such input sends no
                // query.
                CharSequence sequence = text != null ? StringUtils.trim(text) : null;
                if (sequence == null || sequence.length() == 0) {
                    return;
                }
                // The keyword is stored on the fragment before the query, so the fragment holds
                // the term that was searched.
                mf.keyword = sequence.toString();
                RoomQueueViewModel queueViewModel = (RoomQueueViewModel) mf.queueViewModel.getValue();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(queueViewModel), null, null,
                        new QueueMicViewModel$queryAudienceMicWheatList$1(queueViewModel, RoomManager.roomId, mf.keyword, null), 3);
                return;
            }
            default: {
                RoomSelectMicFragment s = (RoomSelectMicFragment) fragment;
                // Seat numbers start at 1, so 0 or a negative value means no seat has been chosen
                // yet.
                if (s.selectedSeat <= 0) {
                    ToastUtils2.show(s.getString(R.string.room_seat_select_first));
                    return;
                }
                // A locked seat is refused. Membership in pendingSeats picks the message: disabled
                // by host if the seat is also pending, otherwise seat not empty.
                if (s.lockedSeats.contains(s.selectedSeat)) {
                    ToastUtils2.show(s.getString(s.pendingSeats.contains(s.selectedSeat) ? R.string.room_seat_disabled_by_host : live.vopa.base.R.string.seat_invite_mic_not_empty));
                    return;
                }
                // The invite path returns early, so the apply request below never runs for an
                // invite.
                if (s.isInvite) {
                    LazyRef viewModelLazy = s.viewModel;
                    RoomQueueViewModel inviteViewModel = (RoomQueueViewModel) viewModelLazy.getValue();
                    // String.valueOf on a null Integer gives the text "null", so with no selected
                    // user the request carries "null" as the user id.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(inviteViewModel), null, null,
                            new QueueMicViewModel$inviteSeat$1(inviteViewModel, RoomManager.roomId, String.valueOf(s.selectedSeat),
                                    String.valueOf(s.selectedUser != null ? Integer.valueOf(s.selectedUser.getUserId()) : null), null), 3);
                    return;
                }
                RoomQueueViewModel val = (RoomQueueViewModel) s.viewModel.getValue();
                String id = RoomManager.roomId;
                String toString = String.valueOf(s.selectedUser != null ? Integer.valueOf(s.selectedUser.getUserId()) : null);
                String toString2 = String.valueOf(s.selectedSeat);
                // The argument order differs between the two requests: inviteSeat takes seat then
                // user, while applyMicWheat takes user then seat.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(val), null, null,
                        new QueueMicViewModel$applyMicWheat$1(val, id, toString, toString2, null), 3);
            }
        }
    }

    public RoomSeatClickListener(BaseDialogFragment3 fragment,int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}
