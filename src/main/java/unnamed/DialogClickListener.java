package unnamed;

import android.view.View;

import live.vopa.me.vip.router.dialog.VipDialog;
import live.vopa.me.vip.vm.VipLevelDetailViewModel;

/**
 * One listener class serves several controls, and the action code picks the behaviour.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final VipDialog dialog;

    public DialogClickListener(VipDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VipDialog dialog = this.dialog;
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
                ((VipLevelDetailViewModel) dialog.viewModel.getValue()).confirmGiveOrBuy();
                return;
        }
    }
}
