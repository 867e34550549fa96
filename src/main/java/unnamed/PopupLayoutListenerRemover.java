/*
 * Holds the dropdown popup and its listener; on dismiss it uses the tree observer of the owner's
 * spinner, not of the popup.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/* Removes a popup-owned layout listener when that popup is dismissed. */
public final class PopupLayoutListenerRemover implements PopupWindow.OnDismissListener {
    public final SpinnerDropDownPopup owner;
    public final LayoutListener layoutListener;

    public PopupLayoutListenerRemover(SpinnerDropDownPopup owner, LayoutListener layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver vto = owner.spinner.getViewTreeObserver();
        // A null observer skips the removal.
        if (vto != null) {
            // removeGlobalOnLayoutListener is the deprecated name of removeOnGlobalLayoutListener
            // and behaves the same.
            vto.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
