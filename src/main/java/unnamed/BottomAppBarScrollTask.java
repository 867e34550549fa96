/*
 * Defers a menu repositioning. The bar, menu view, offset and flag are captured when the task is
 * built, and when it runs, the menu view's horizontal translation is set to the value the bar
 * computes from them.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarScrollTask implements Runnable {

    public final BottomAppBar bottomAppBar;

    public final ActionMenuView menuView;

    public final int offset;

    public final boolean animate;

    public BottomAppBarScrollTask(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int offset, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public final void run() {
        this.menuView.setTranslationX(this.bottomAppBar.v(this.menuView, this.offset, this.animate));
    }
}
