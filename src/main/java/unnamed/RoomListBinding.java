/*
 * Binds a layout rooted at a LinearLayout, exposing its RecyclerView and its tv_cancel TextView.
 * Construction maps three slots, clears the root tag, sets dirtyFlags to 1 and requests a rebind.
 * executeBindings only resets the flags to zero, so hasPendingBindings stays true until then.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import live.vopa.room.R$id;

public final class RoomListBinding extends BaseDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R$id.recycler_view, 1);
        sViewsWithIds.put(R$id.tv_cancel, 2);
    }

    public RoomListBinding(View view) {
        super(view, 0, null);
        // Three slots: root at 0, recycler_view at 1 and tv_cancel at 2, as set in the static
        // table.
        Object[] bindings = BaseDataBinding.mapBindings(view, 3, null, sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        TextView tvCancel = (TextView) bindings[2];
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        // -1 is overwritten with 1 under the lock below, before the rebind request.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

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
}
