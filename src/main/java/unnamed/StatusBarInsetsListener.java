/*
 * Bottom-sheet callback that, on every layout, slide and state change, compares the sheet's top
 * with insets.d(): above that line it pads the top by the difference and sets the status-bar icon
 * appearance from the sheet background; otherwise it clears the padding and restores the window's
 * default appearance. The background result is worked out once in the constructor, and the default
 * is read in setWindow, which must run before any appearance change can happen.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class StatusBarInsetsListener extends SheetCallback {
    public final a17 insets;
    public Window window;
    public final Boolean lightStatusBar;
    public boolean lightStatusBarDefault;

    /**
     * The ShapeBackground fill color is tried first, then the view's background tint, then a
     * ColorStateList derived from the background drawable; if all three are missing,
     * lightStatusBar stays null and applyTopInset falls back to the window default.
     */
    public StatusBarInsetsListener(View view, a17 insets) {
        this.insets = insets;
        ShapeBackground background = BottomSheetBehavior.from(view).j;
        ColorStateList colorStateList;
        if (background != null) {
            colorStateList = background.state.fillColor;
        } else {
            colorStateList = view.getBackgroundTintList();
        }
        if (colorStateList != null) {
            this.lightStatusBar = ArrayIterators.isLightColor(colorStateList.getDefaultColor());
        } else {
            colorStateList = AppUtils3.getColorStateList2(view.getBackground());
            Integer color = null;
            if (colorStateList != null) {
                color = colorStateList.getDefaultColor();
            }
            this.lightStatusBar = color != null ? ArrayIterators.isLightColor(color) : null;
        }
    }

    @Override
    public final void onLayout(View view) {
        this.applyTopInset(view);
    }

    @Override
    public final void onSlide(View view) {
        this.applyTopInset(view);
    }

    @Override
    public final void onStateChanged(int state, View view) {
        this.applyTopInset(view);
    }

    /**
     * Example: insets.d() of 60 and a top of 20 give a top padding of 40. A top of 60 or more
     * resets the padding to 0; a top of 0 that is not below insets.d() leaves both padding and
     * appearance untouched.
     */
    public final void applyTopInset(View view) {
        if (view.getTop() < this.insets.d()) {
            boolean bl;
            Window window = this.window;
            if (window != null) {
                Boolean light = this.lightStatusBar;
                bl = light == null ? this.lightStatusBarDefault : light.booleanValue();
                View view2 = window.getDecorView();
                new InsetsControllerCompat(window, view2).setAppearanceLightStatusBars(bl);
            }
            view.setPadding(view.getPaddingLeft(), this.insets.d() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            boolean bl;
            Window window = this.window;
            if (window != null) {
                bl = this.lightStatusBarDefault;
                View view3 = window.getDecorView();
                new InsetsControllerCompat(window, view3).setAppearanceLightStatusBars(bl);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View view = window.getDecorView();
                this.lightStatusBarDefault = new InsetsControllerCompat(window, view).impl.isAppearanceLightStatusBars();
            }
        }
    }
}
