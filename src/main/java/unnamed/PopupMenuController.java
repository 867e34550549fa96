/*
 * Builds a focusable PopupWindow that wraps its content: a vertical LinearLayout of TextView
 * items, each of which closes the popup when tapped. Both a tap and the window's own dismissal
 * reach dismiss(), which notifies dismissListener and then closes the window if it is still
 * showing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class PopupMenuController implements PopupWindow.OnDismissListener {
    /** A drop-down list of text items; tapping one closes it. */
    public PopupMenuController(Context context) {
        this.context = context;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        this.popupWindow = new PopupWindow(list, -2, -2, true);
        this.popupWindow.setOnDismissListener(this);
    }

    public final void addItem(String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setOnClickListener(v -> dismiss());
        ((LinearLayout) popupWindow.getContentView()).addView(item);
    }

    public int anchorX;
    public int anchorY;
    /**
     * The external listener runs first. The window is then closed while this object is unhooked as
     * its listener, so PopupWindow.dismiss cannot call onDismiss and re-enter here. The hook is
     * restored afterwards so later outside-touch dismissals still arrive. If the window is already
     * hidden, only the listener runs.
     */
    public final void dismiss() {
        PopupWindow.OnDismissListener onDismissListener;
        onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setOnDismissListener(null);
            this.popupWindow.dismiss();
            popupWindow.setOnDismissListener(this);
        }
    }

    @Override
    public final void onDismiss() {
        dismiss();
    }

    public PopupWindow.OnDismissListener dismissListener;
    public PopupWindow popupWindow;
    public View anchorView;
    public int width;
    public int height;

    public Context context;

}
