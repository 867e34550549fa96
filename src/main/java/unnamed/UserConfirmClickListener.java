/*
 * Handles the two buttons of a user confirmation dialog, chosen by mode. Both send a result
 * string; cancel always dismisses the dialog, while confirm dismisses it only when the fragment's
 * arguments ask for that.
 */
package unnamed;

import android.view.View;

import live.vopa.core.ui.dialog.UserConfirmDialogFragment;

public final class UserConfirmClickListener implements View.OnClickListener {
    public UserConfirmClickListener(UserConfirmDialogFragment dialogFragment, int i) {
        this.mode = i;
        this.dialogFragment = dialogFragment;
    }

    public final UserConfirmDialogFragment dialogFragment;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        UserConfirmDialogFragment dialogFragment = this.dialogFragment;
        switch (i) {
            case 0:
                // The result is sent before the dismissal.
                dialogFragment.sendResult("cancel");
                dialogFragment.dismissAllowingStateLoss();
                return;
            default:
                dialogFragment.sendResult("confirm");
                // requireArguments throws when the fragment has no arguments; a missing key reads
                // as false, so the dialog stays open.
                if (dialogFragment.requireArguments().getBoolean("CoreUserConfirmDialogFragment.ARG_DISMISS_ON_CONFIRM")) {
                    dialogFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
