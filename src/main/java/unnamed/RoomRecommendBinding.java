/*
 * Data binding for a room recommendation layout. It maps the root, the background view, the title
 * text and the recycler view from the inflated hierarchy. It holds no variables, so a rebind only
 * clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import live.vopa.room.R;

public final class RoomRecommendBinding extends ViewDataBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public final View ivBg;
    public final RecyclerView recycleView;
    public long mDirtyFlags;

    static {
        // Maps view ids to slots in the bindings array of size 4. Slot 0 is the root and needs no
        // id entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_bg, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.recycle_view, 3);
    }

    public RoomRecommendBinding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding2.mapBindings(view, 4, null, sViewsWithIds);
        this.ivBg = (View) bindings[1];
        this.recycleView = (RecyclerView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        // Every method reads and writes the flags under the binding's lock, so hasPendingBindings
        // sees this value.
        synchronized (this) {
            // Flag 1 marks the first bind as pending, so requestRebind leads to one
            // executeBindings that resets the flag to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
