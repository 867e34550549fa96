/*
 * CoordinatorLayout behavior that lays out its child, records the child's new position in a lazily
 * created OffsetHelper, and lets the helper reapply its offset. A nonzero pendingOffset is applied
 * once after that layout and then reset to 0.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends CoordinatorBehavior {
    public OffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public OffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        // The helper exists only after the first layout, so getOffset returns 0 until then.
        if (this.offsetHelper == null) {
            this.offsetHelper = new OffsetHelper(view);
        }
        OffsetHelper viewOffsetHelper = this.offsetHelper;
        View view2 = viewOffsetHelper.view;
        // Top and left are read after layoutChild so that onViewLayout starts from the freshly
        // laid-out position.
        viewOffsetHelper.layoutTop = view2.getTop();
        viewOffsetHelper.layoutLeft = view2.getLeft();
        this.offsetHelper.onViewLayout();
        int i2 = this.pendingOffset;
        if (i2 == 0) {
            return true;
        }
        this.offsetHelper.setTopAndBottomOffset(i2);
        this.pendingOffset = 0;
        return true;
    }

    public final int getOffset() {
        OffsetHelper viewOffsetHelper = this.offsetHelper;
        return viewOffsetHelper != null ? viewOffsetHelper.offset : 0;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.p(i, view);
    }

    public OffsetBehavior(int i) {
    }
}
