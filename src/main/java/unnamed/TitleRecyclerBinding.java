/*
 * Data binding for a layout with a title, a recycler view and an empty view. The constructor maps
 * four slots, keeps the recycler and empty views, tags the root and runs the first binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import live.vopa.room.R$id;

public final class TitleRecyclerBinding extends ViewDataBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View empty;
    public final RecyclerView recycleView;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root ConstraintLayout, so the ids start at slot 1.
        sViewsWithIds.put(R$id.titleTv, 1);
        sViewsWithIds.put(R$id.recycleView, 2);
        sViewsWithIds.put(R$id.empty, 3);
    }

    public TitleRecyclerBinding(View view) {
        super(view, 0, null);
        Object[] mapBindings = mapBindings(view, 4, null, sViewsWithIds);
        this.empty = (View) mapBindings[3];
        this.recycleView = (RecyclerView) mapBindings[2];
        TextView titleTv = (TextView) mapBindings[1];
        // The flag stays -1 while the views are wired, then is set to 1 under lock so the first
        // executePendingBindings sees it as dirty.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including -1, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
