/*
 * Handles clicks on the two buttons of a MallBuyConfirmDialogFragment. Mode 0 acts on the
 * tv_cancel id and any other mode on tv_confirm; each reports a result to the dialog and then
 * dismisses it, unless the click is flagged as a fast double click.
 */
package unnamed;

import android.view.View;

import live.vopa.mall.R$id;

public final class CancelConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final MallBuyConfirmDialogFragment dialog;

    public CancelConfirmClickListener(MallBuyConfirmDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MallBuyConfirmDialogFragment dialogFrag = this.dialog;
        switch (mode) {
            case 0:
                // Each branch passes its own button id to isFastDoubleClick; when that returns
                // true the click is dropped and the dialog is left untouched.
                if (!AppUtils2.isFastDoubleClick(R$id.tv_cancel)) {
                    // The result is handed over before dismissAllowingStateLoss. False here,
                    // against true in the other branch, is the only difference between the two
                    // paths.
                    dialogFrag.dismissWithResult(false, false);
                    dialogFrag.dismissAllowingStateLoss();
                    return;
                }
                return;
            default:
                if (!AppUtils2.isFastDoubleClick(R$id.tv_confirm)) {
                    dialogFrag.dismissWithResult(true, false);
                    dialogFrag.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
