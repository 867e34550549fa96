package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupMenuController implements PopupWindow.OnDismissListener {
    public int anchorX;
    public int anchorY;
    /**
     * Calls the listener first, then closes the window.
     */
    public final void dismiss() {
        PopupWindow.OnDismissListener onDismissListener;
        onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        PopupWindow popupWindow = this.popupWindow;
        // The isShowing check stops a dismissal that came from the window from dismissing it
        // again.
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    public final void onDismiss() {
        dismiss();
    }

    public PopupWindow.OnDismissListener dismissListener;
    public PopupWindow popupWindow;
    public View anchorView;

    public Context context;

}
