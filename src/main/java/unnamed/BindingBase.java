package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The generated base of the common_dialog_tip binding (ConfirmDialogBinding): its four text views,
 * passed in alphabetical order as the binding generator orders them.
 */
public abstract class BindingBase extends ViewDataBinding2 {
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvMessage;
    public final TextView tvTitle;

    protected BindingBase(Object bindingComponent, View root, TextView tvCancel, TextView tvConfirm,
                          TextView tvMessage, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
