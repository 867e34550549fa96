/*
 * Click handler for the seat invitation dialog. Type 0 accepts the invitation and any other type
 * rejects it, both through the dialog's view model with the invitation's room id and invite id.
 */
package unnamed;

import android.view.View;

import live.vopa.base.bean.LiveSeatInvitationBean;
import live.vopa.base.fragment.SeatInvitationDialogFragment;
import live.vopa.base.viewmodel.SeatInvitationViewModel;

public final class SeatInvitationClickListener implements View.OnClickListener {
    public final int type;
    public final SeatInvitationDialogFragment fragment;

    public SeatInvitationClickListener(SeatInvitationDialogFragment seatInvitationDialogFragment, int i) {
        this.type = i;
        this.fragment = seatInvitationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String roomId;
        String roomId2;
        String inviteId2;
        switch (this.type) {
            case 0:
                SeatInvitationDialogFragment seatInvitationDialogFragment = this.fragment;
                // resultHandled is set before the view-model call, in both branches.
                seatInvitationDialogFragment.resultHandled = true;
                SeatInvitationViewModel seatInvitationViewModel = seatInvitationDialogFragment.getViewModel();
                LiveSeatInvitationBean liveSeatInvitationBean = seatInvitationDialogFragment.invitation;
                String inviteId = null;
                // Without an invitation, both ids are sent as null and the accept call is still
                // made.
                if (liveSeatInvitationBean != null) {
                    roomId = liveSeatInvitationBean.getRoom_id();
                } else {
                    roomId = null;
                }
                LiveSeatInvitationBean liveSeatInvitationBean2 = seatInvitationDialogFragment.invitation;
                if (liveSeatInvitationBean2 != null) {
                    inviteId = liveSeatInvitationBean2.getInvite_id();
                }
                seatInvitationViewModel.acceptSeatInvitation(roomId, inviteId);
                break;
            default:
                SeatInvitationDialogFragment seatInvitationDialogFragment2 = this.fragment;
                // Rejecting follows the same steps as accepting, including setting resultHandled
                // first.
                seatInvitationDialogFragment2.resultHandled = true;
                SeatInvitationViewModel seatInvitationViewModel2 = seatInvitationDialogFragment2.getViewModel();
                LiveSeatInvitationBean liveSeatInvitationBean3 = seatInvitationDialogFragment2.invitation;
                if (liveSeatInvitationBean3 != null) {
                    roomId2 = liveSeatInvitationBean3.getRoom_id();
                } else {
                    roomId2 = null;
                }
                LiveSeatInvitationBean liveSeatInvitationBean4 = seatInvitationDialogFragment2.invitation;
                if (liveSeatInvitationBean4 != null) {
                    // As in the accept branch, a missing invitation yields null ids instead of
                    // skipping the request.
                    inviteId2 = liveSeatInvitationBean4.getInvite_id();
                } else {
                    inviteId2 = null;
                }
                seatInvitationViewModel2.rejectSeatInvitation(roomId2, inviteId2);
                break;
        }
    }
}
