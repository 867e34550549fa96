package unnamed;

import android.view.View;

import live.vopa.me.vip.router.dialog.VipDialog;
import live.vopa.me.vip.vm.VipLevelDetailViewModel;

/**
 * One listener class serves several controls, and the action code picks the behaviour.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(VipDialog dialog, int action) {
        this.action = action;
        this.target = dialog;
    }

    /**
     * CommonDialog3's buttons: 0 cancels (the listener's onCompleted), 1 confirms (its onError2, as
     * the first commit's listeners take it: ViewDelegate removes the blacklisted user there,
     * ConfigHolder2 clears the logs); either reports to its listener and dismisses.
     */
    public DialogClickListener(CommonDialog3 dialog, int action) {
        this.action = action;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (this.target instanceof CommonDialog3) {
            CommonDialog3 commonDialog = (CommonDialog3) this.target;
            Callbacks listener = commonDialog.listener;
            if (listener != null) {
                if (action == 0) {
                    listener.onCompleted();
                } else {
                    listener.onError2();
                }
            }
            commonDialog.dismiss();
            return;
        }
        VipDialog dialog = (VipDialog) this.target;
        // Actions 0 to 2 all just dismiss the dialog. Nothing is confirmed for them.
        switch (action) {
            case 0:
                Integer[] numArr = VipDialog.vipBackgrounds;
                dialog.dismiss();
                return;
            case 1:
                Integer[] numArr2 = VipDialog.vipBackgrounds;
                dialog.dismiss();
                return;
            case 2:
                Integer[] numArr3 = VipDialog.vipBackgrounds;
                dialog.dismiss();
                return;
            default:
                // Any other action confirms through the dialog's view model.
                Integer[] numArr4 = VipDialog.vipBackgrounds;
                dialog.getViewModel().confirmGiveOrBuy();
                return;
        }
    }
}
