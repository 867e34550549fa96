package unnamed;

import android.content.Context;
import android.view.View;

import live.vopa.base.R$id;
import live.vopa.base.R$layout;
import live.vopa.base.R$string;

/**
 * The app's title / message / cancel / confirm dialog (common_dialog_tip). Cancel only closes it;
 * confirm closes it and runs onConfirm.
 */
public final class ConfirmDialog extends BaseBindingDialog {
    public final String title;
    public final String message;
    public final String cancelText;
    public final String confirmText;
    public final Action2 onConfirm;

    public ConfirmDialog(Context context, String title, String message, String cancelText,
                         String confirmText, Action2 onConfirm) {
        super(context);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
    }

    /**
     * The defaults form as the shrunk callers call it: bit 8 of defaults means the cancel text
     * stays the default ("cancel"), bit 16 the confirm text ("sure").
     */
    public ConfirmDialog(Context context, String title, String message, String cancelText,
                         String confirmText, Action2 onConfirm, int defaults) {
        this(context, title, message,
                (defaults & 8) != 0 ? context.getString(R$string.cancel) : cancelText,
                (defaults & 16) != 0 ? context.getString(R$string.sure) : confirmText,
                onConfirm);
    }

    /** The buttons' click: cancel closes, confirm closes and runs onConfirm. */
    public static void handleClick(ConfirmDialog dialog, View view) {
        dialog.dismiss();
        if (view.getId() == R$id.tv_confirm && dialog.onConfirm != null) {
            dialog.onConfirm.invoke();
        }
    }

    @Override
    public int getLayoutId() {
        return R$layout.common_dialog_tip;
    }

    @Override
    public void initView() {
        ConfirmDialogBinding views = (ConfirmDialogBinding) binding;
        views.tvTitle.setText(title);
        views.tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        views.tvMessage.setText(message);
        views.tvCancel.setText(cancelText);
        views.tvCancel.setVisibility(cancelText == null ? View.GONE : View.VISIBLE);
        views.tvConfirm.setText(confirmText);
        views.tvCancel.setOnClickListener(v -> handleClick(this, v));
        views.tvConfirm.setOnClickListener(v -> handleClick(this, v));
    }

    @Override
    public void initData() {
    }
}
