/*
 * Data-binding class for a layout whose views include iv_bg, tv_title, smart_refresh and
 * recycle_view, keeping all but tv_title as fields. executeBindings only clears dirtyFlags, so a
 * rebind writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.room.R$id;

public final class RecyclerRefreshBinding extends ViewDataBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public final View background;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefresh;
    public long dirtyFlags;

    static {
        // Maps ids to slots of the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, which is why the array has 5 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.iv_bg, 1);
        sparseIntArray.put(R$id.tv_title, 2);
        sparseIntArray.put(R$id.smart_refresh, 3);
        sparseIntArray.put(R$id.recycle_view, 4);
    }

    public RecyclerRefreshBinding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding2.mapBindings(view, 5, null, sViewsWithIds);
        this.background = (View) bindings[1];
        this.recyclerView = (RecyclerView) bindings[4];
        this.smartRefresh = (SmartRefreshLayout) bindings[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // dirtyFlags is written under the instance lock, the same lock hasPendingBindings and
        // executeBindings take. Setting it to 1 marks one pending pass until executeBindings
        // resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
