/*
 * Data binding for a layout with a RelativeLayout root holding a refresh layout, a recycler and an
 * empty-state view. The static table gives the three child IDs the slots 1 to 3, and mapBindings
 * fills slot 0 with the root. The binding has no variables, so executeBindings only clears the
 * dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.base.widget.CommonEmptyView;
import live.vopa.mall.R$id;

public final class EmptyRecyclerBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final CommonEmptyView emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the bindings indexes the constructor reads: 1 is the
        // refresh layout, 2 the recycler and 3 the empty view.
        sparseIntArray.put(R$id.smart_refresh, 1);
        sparseIntArray.put(R$id.id_recycler, 2);
        sparseIntArray.put(R$id.empty_view, 3);
    }

    public EmptyRecyclerBinding(View root) {
        // 4 slots: the root plus the three mapped views.
        this(root, DataBindingBase.mapBindings(root, 4, null, sViewsWithIds));
    }

    private EmptyRecyclerBinding(View root, Object[] bindings) {
        super(root, 0, null);
        CommonEmptyView commonEmptyView = (CommonEmptyView) bindings[3];
        this.emptyView = commonEmptyView;
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        this.recyclerView = recyclerView;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout = smartRefreshLayout;
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A flag of 1 makes hasPendingBindings report true until the rebind requested next
            // runs executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are read and written under the same lock in both methods, so a check never
        // sees a half-done reset.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }
}
