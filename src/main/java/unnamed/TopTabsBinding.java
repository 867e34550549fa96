/*
 * Data binding for a layout holding a title row, two text views and a ViewPager2 under a
 * ConstraintLayout. It binds no variables, so executeBindings only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import live.vopa.room.R$id;

public final class TopTabsBinding extends ViewDataBinding2 {
    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings fills; slot 0 is read as the
     * ConstraintLayout, hence 5 slots.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Any non-zero value means bindings are pending; it starts at -1 and is set to 1 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        TopTabsBinding.viewIdIndexMap.put(R$id.title_ll, 1);
        TopTabsBinding.viewIdIndexMap.put(R$id.all_tv, 2);
        TopTabsBinding.viewIdIndexMap.put(R$id.topList_tv, 3);
        TopTabsBinding.viewIdIndexMap.put(R$id.viewpager, 4);
    }

    public TopTabsBinding(View root) {
        // views are mapped before the base binding is constructed
        this(root, ViewDataBinding2.mapBindings(root, 5, null, TopTabsBinding.viewIdIndexMap));
    }

    private TopTabsBinding(View root, Object[] views) {
        super(root, 0, null);

        TextView allText = (TextView) views[2];

        LinearLayout titleLayout = (LinearLayout) views[1];

        TextView topListText = (TextView) views[3];
        ViewPager2 pager = (ViewPager2) views[4];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        // Clears the tag on the layout in slot 0 before the root tag is set.
        rootLayout.setTag(null);

        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Requests the first rebind after dirtyFlags is set, so hasPendingBindings reports true
        // until executeBindings runs.
        this.requestRebind();
    }
}
