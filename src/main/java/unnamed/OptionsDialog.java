package unnamed;

import android.content.Context;
import android.view.Gravity;

/**
 * Bottom sheet of a moment's "more" button: one option (tv_confirm, e.g. delete or report) and
 * cancel. Tapping the option closes the sheet and runs the listener; cancel only closes it.
 */
public final class OptionsDialog extends BaseBindingDialog {
    private ClickAction listener;

    public OptionsDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return live.vopa.dynamic.R.layout.dialog_details_dynamic;
    }

    @Override
    public void initView() {
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        ShareDialogBinding views = (ShareDialogBinding) binding;
        views.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
        views.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
    }

    public void setOnListener(ClickAction listener) {
        this.listener = listener;
    }

    /** The option's text. */
    public void setOptionText(String text) {
        ((ShareDialogBinding) binding).tvConfirm.setText(text);
    }

    public void setConfirmText(String text) {
        setOptionText(text);
    }
}
