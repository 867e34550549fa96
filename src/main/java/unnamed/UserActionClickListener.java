package unnamed;

import android.view.View;

import live.vopa.core.ui.dialog.UserListDialogFragment;
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;

/**
 * A tap in the user action list: kind 0 is the action button, 1 the whole row. Both report the
 * user through UserListDialogFragment.dispatchUserAction.
 */
public final class UserActionClickListener implements View.OnClickListener {
    public final CoreDialogUserUiModel user;
    public final UserListDialogFragment fragment;
    public final int kind;

    public UserActionClickListener(CoreDialogUserUiModel user, UserListDialogFragment fragment, int kind) {
        this.user = user;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UserListDialogFragment.Companion.dispatchUserAction(fragment, user);
    }
}
