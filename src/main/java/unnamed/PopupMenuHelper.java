/*
 * Lazily builds one menu popup, choosing a cascading or a standard view by the display's smaller
 * real dimension, and caches it until dismiss clears it. showAt builds the popup if needed,
 * optionally offsets it from the anchor with an epicenter square, and shows it. Callback, overlap
 * and gravity are read only while a popup is built, so changes apply to the next popup built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.R;

/**
 * Builds and shows a menu popup anchored to a view, using the cascading popup on wide enough screens.
 */
public class PopupMenuHelper {
    public final Context context;

    public final MenuModel menu;
    public View anchorView;

    public BaseMenuPopup popup;

    public final boolean forceShowIcon;
    public final int popupStyleAttr;
    public final int popupStyleRes;

    public MenuPresenterCallback presenterCallback;
    public PopupWindow.OnDismissListener dismissListener;

    public boolean overlapAnchor;

    /**
     * Gravity starts as START. i and i2 go unchanged to whichever popup view is built.
     */
    public PopupMenuHelper(int i, int i2, MenuModel menu, Context context, View view, boolean z) {
        this.gravity = Gravity.START;
        this.context = context;
        this.menu = menu;
        this.anchorView = view;
        this.forceShowIcon = z;
        this.popupStyleAttr = i;
        this.popupStyleRes = i2;
    }


    public final BaseMenuPopup getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            WindowManager WindowManagerImpl = (WindowManager) context.getSystemService("window");
            Display defaultDisplay = WindowManagerImpl.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            BaseMenuPopup menuPopup;
            // The smaller side of the real display size is compared with
            // abc_cascading_menus_min_smallest_width. Example: a 1080x2340 display gives 1080,
            // which picks the cascading view when that dimension is 1080 px or less.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                menuPopup = new CascadingMenuView(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.forceShowIcon);
            } else {
                menuPopup = new StandardMenuView(this.popupStyleAttr, this.popupStyleRes, this.menu, this.context, this.anchorView, this.forceShowIcon);
            }
            // The cascading view gets no menu in its constructor, so setMenu here supplies it for
            // both kinds.
            menuPopup.setMenu(this.menu);
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setCallback(this.presenterCallback);
            menuPopup.setOverlapAnchor(this.overlapAnchor);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        ShowableMenu menuPopup = this.popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    /**
     * <p>Drops the popup and forwards the dismissal to the registered listener.</p>
     */
    public void dismiss() {
        // With popup cleared, the next getPopup builds a fresh view.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists before any popup
     * can be built.
     */
    public final InternalDismissListener internalDismissListener = new InternalDismissListener(this);
    public int gravity;

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void showAt(int x, int y, boolean overlapAnchor, boolean forceShowIcon) {
        BaseMenuPopup popup = this.getPopup();

        popup.setForceShowIcon(forceShowIcon);
        if (overlapAnchor) {
            // After resolving layout direction, masking with 7 leaves the horizontal gravity. When
            // that is RIGHT (5), x is moved left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // This is half of 48 dp in pixels. At density 2.0 it is 48, giving a 96x96 epicenter
            // square centred on (x, y).
            int density = (int) (this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            popup.epicenterBounds = new Rect(x - density, y - density,
                    x + density, y + density);
        }
        popup.show();
    }
}
