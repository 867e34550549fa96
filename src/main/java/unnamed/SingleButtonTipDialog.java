/*
 * Dialog with one confirm button that shows a given tip text. It can always be canceled by back
 * press or an outside touch, and its confirm click goes to ClickDispatcher2.
 */
package unnamed;

import live.vopa.base.R$layout;
import live.vopa.me.edit.EditInfoNewActivity;

public final class SingleButtonTipDialog extends BaseBindingDialog {
    public final String tipText;
    public final boolean cancelable;

    public SingleButtonTipDialog(EditInfoNewActivity activity, String tipText) {
        super(activity);
        this.tipText = tipText;
        this.cancelable = true;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.common_dialog_single_btn_tip;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // The one flag controls both outside-touch and back-press cancelling, and it is always
        // true.
        boolean cancels = this.cancelable;
        setCanceledOnTouchOutside(cancels);
        setCancelable(cancels);
        UpdateDialogBinding tipDialogBinding = (UpdateDialogBinding) this.binding;
        tipDialogBinding.tvContent.setText(this.tipText);
        tipDialogBinding.tvConfirm.setOnClickListener(new ClickDispatcher2(this, 16));
    }
}
