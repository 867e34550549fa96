/*
 * A deferred action for ChatUserInfoActivity. When invoked, it asks the activity's user view model
 * to change the block state of the user in resp, then closes the matching dialog.
 */
package unnamed;

import android.app.Dialog;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.news.activity.ChatUserInfoActivity;

/**
 * action 0 passes 0 to blackUser and closes removeBlackDialog. Any other value passes 1 and
 * closes addBlackDialog.
 */
public final class UserBlockAction implements Action2 {
    public final int action;
    public final ChatUserInfoActivity activity;
    public final UserHomeResp resp;

    public UserBlockAction(ChatUserInfoActivity chatUserInfoActivity, UserHomeResp userHomeResp, int action) {
        this.action = action;
        this.activity = chatUserInfoActivity;
        this.resp = userHomeResp;
    }

    @Override
    public final Object invoke() {
        // The view model call always comes first, and a missing dialog only skips the dismiss.
        // Every path returns Unit.INSTANCE.
        switch (this.action) {
            case 0: {
                // The user id is read from resp when invoked, not when the action is built.
                this.activity.getUserViewModel().blackUser(0, this.resp.getUserId());
                Dialog dialog = this.activity.removeBlackDialog;
                if (dialog == null) break;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                this.activity.getUserViewModel().blackUser(1, this.resp.getUserId());
                Dialog dialog = this.activity.addBlackDialog;
                if (dialog == null) break;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
