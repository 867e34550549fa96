/*
 * Click listener that always dismisses the ConfirmDialog and, when actionType is not 0, then runs
 * the dialog's onConfirm callback if one is set.
 */
package unnamed;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int actionType;
    public final ConfirmDialog dialog;

    public DismissDialogListener(ConfirmDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        ConfirmDialog got = this.dialog;
        switch (i) {
            case 0:
                got.dismiss();
                break;
            // Dismissal happens before the callback runs, so the callback sees an already
            // dismissed dialog.
            default:
                got.dismiss();
                FragmentCallback3 onClick = (FragmentCallback3)got.onConfirm;
                if (onClick != null) {
                    onClick.invoke();
                }
                break;
        }
    }
}
