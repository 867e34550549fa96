/*
 * Routes clicks on a singer user info dialog to one of six actions chosen by kind. Kind 0
 * delegates to the dialog's own onViewClick. Each other action reads the dialog's room, target
 * user or userInfo, calls its view model, and dismisses the pop window once the action runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import live.vopa.base.bean.RoomUserInfoResp;
import live.vopa.base.manager.RoomManager;
import live.vopa.room.mic.countdown.CountDownChooseDialog;
import live.vopa.room.mic.singing.SingerUserInfoDialogFragment;

public final class SingerUserClickListener implements View.OnClickListener {
    public final int kind;
    public final SingerUserInfoDialogFragment fragment;

    public SingerUserClickListener(SingerUserInfoDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.onViewClick(view);
                break;
            case 1:
                SingerUserInfoDialogFragment.Companion companion = SingerUserInfoDialogFragment.Companion;
                this.fragment.getViewModel().kickOut(this.fragment.targetUserId, this.fragment.roomId); // kickOut's first argument goes out as user_id
                this.fragment.getPopWindow().dissmiss();
                break;
            case 2:
                // With no userInfo loaded nothing happens, and the pop window stays open.
                RoomUserInfoResp _userInfo = this.fragment.userInfo;
                if (_userInfo != null) {
                    // Inverts the ban: a banned value of 1 sends 0, and any other value, including
                    // 0, sends 1.
                    if (_userInfo.getBanned() == 1) {
                        this.fragment.getViewModel().setRoomBanned(0, this.fragment.roomId, this.fragment.targetUserId);
                    } else {
                        this.fragment.getViewModel().setRoomBanned(1, this.fragment.roomId, this.fragment.targetUserId);
                    }
                    this.fragment.getPopWindow().dissmiss();
                }
                break;
            case 3:
                RoomUserInfoResp _userInfo2 = this.fragment.userInfo;
                if (_userInfo2 != null) {
                    String pitNumber = _userInfo2.getPit_number();
                    Bundle _bundle = new Bundle();
                    _bundle.putString("pitNumber", pitNumber);
                    CountDownChooseDialog dialog = new CountDownChooseDialog();
                    dialog.setArguments(_bundle);
                    CommonUtils2.showDialogFragmentOnce(dialog, null);
                }
                // Unlike the other cases, the pop window and the dialog itself are dismissed even
                // when userInfo is null and no countdown dialog opens.
                this.fragment.getPopWindow().dissmiss();
                this.fragment.dismissAllowingStateLoss();
                break;
            case 4:
                SingerUserInfoDialogFragment.Companion companion4 = SingerUserInfoDialogFragment.Companion;
                // Only room managers can switch voice; for others the click does nothing.
                if (RoomManager.isManager()) {
                    RoomUserInfoResp _userInfo3 = this.fragment.userInfo;
                    if (_userInfo3 != null) {
                        // Toggle the voice switch
                        int i = _userInfo3.getVoice_switch() == 0 ? 1 : 0;
                        this.fragment.getViewModel().roomUserShutUp(this.fragment.roomId, _userInfo3.getPit_number(), i);
                        this.fragment.getPopWindow().dissmiss();
                    }
                }
                break;
            default:
                RoomUserInfoResp _userInfo4 = this.fragment.userInfo;
                if (_userInfo4 != null) {
                    // Uses the room id held by RoomManager rather than the dialog's roomId, and
                    // the user id string from AuthSession.
                    this.fragment.getViewModel().changeMyWheat(RoomManager.roomId, _userInfo4.getPit_number(), AuthSession.getUserIdString());
                    this.fragment.getPopWindow().dissmiss();
                }
                break;
        }
    }
}
