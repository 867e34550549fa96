/*
 * Clears a fragment's confirm-dialog reference when that dialog is dismissed, pairing the fragment
 * with the one dialog instance this listener was created for.
 */
package unnamed;

import android.content.DialogInterface;

import live.vopa.room.counter.DiamondCounterDialogFragment;

public final class DiamondDismissListener implements DialogInterface.OnDismissListener {
    public final DiamondCounterDialogFragment fragment;
    public final CommonDialog3 dialog;

    public DiamondDismissListener(DiamondCounterDialogFragment fragment, CommonDialog3 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DiamondCounterDialogFragment diamondCounterDialogFragment = this.fragment;
        // Identity check: if the fragment has since stored a different dialog, that newer
        // reference is left in place.
        if (diamondCounterDialogFragment.getConfirmDialog() == this.dialog) {
            diamondCounterDialogFragment.setConfirmDialog(null);
        }
    }
}
