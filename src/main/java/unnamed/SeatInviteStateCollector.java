/*
 * Maps the states of a seat-invitation request onto its dialog. Loading toggles the accept button,
 * success and error both end with dismissSafely, and any other state leaves the dialog unchanged.
 */
package unnamed;

import live.vopa.base.R$string;
import live.vopa.base.bean.LiveSeatInvitationBean;
import live.vopa.base.fragment.SeatInvitationDialogFragment;
import live.vopa.base.net.APIException;
import live.vopa.base.net.State;
import kotlin.coroutines.Continuation;

public final class SeatInviteStateCollector implements ValueEmitter {
    public final SeatInvitationDialogFragment fragment;

    public SeatInviteStateCollector(SeatInvitationDialogFragment seatInvitationDialogFragment) {
        this.fragment = seatInvitationDialogFragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        String string;
        Integer num;
        State state = (State) obj;
        boolean z = state instanceof State.Loading;
        SeatInvitationDialogFragment seatInvitationDialogFragment = this.fragment;
        // A getShow of true disables the accept button, and false enables it again.
        if (z) {
            ((SeatInvitationDialogFragmentBinding) seatInvitationDialogFragment.binding()).acceptButton.setEnabled(!((State.Loading) state).getShow());
        } else {
            boolean z2 = state instanceof State.Success;
            APIException apiException = null;
            if (z2) {
                LiveSeatInvitationBean liveSeatInvitationBean = (LiveSeatInvitationBean) ((State.Success) state).getData();
                if (liveSeatInvitationBean != null) {
                    string = liveSeatInvitationBean.getFailure_code();
                } else {
                    string = null;
                }
                // Only two failure codes get a toast: MIC_NOT_EMPTY shows
                // seat_invite_mic_not_empty and TARGET_NOT_IN_ROOM shows
                // seat_invite_target_left_room. A null bean, a null code or any other code
                // dismisses the dialog without a message.
                if (kx2.f(string, "MIC_NOT_EMPTY")) {
                    num = Integer.valueOf(R$string.seat_invite_mic_not_empty);
                } else if (kx2.f(string, "TARGET_NOT_IN_ROOM")) {
                    num = Integer.valueOf(R$string.seat_invite_target_left_room);
                } else {
                    num = null;
                }
                if (num != null) {
                    ToastUtils2.show(seatInvitationDialogFragment.getString(num.intValue()));
                }
                seatInvitationDialogFragment.dismissSafely();
            } else if (state instanceof State.Error) {
                Exception e = ((State.Error) state).getE();
                if (e instanceof APIException) {
                    apiException = (APIException) e;
                }
                // The server's message is shown only for an APIException whose message is
                // non-null. Any other exception, or a null message, falls back to
                // network_is_wrong_need_check.
                if (apiException == null || (string = apiException.getMessage()) == null) {
                    string = seatInvitationDialogFragment.getString(R$string.network_is_wrong_need_check);
                }
                ToastUtils2.show(string);
                seatInvitationDialogFragment.dismissSafely();
            }
        }
        return kj6.a;
    }
}
