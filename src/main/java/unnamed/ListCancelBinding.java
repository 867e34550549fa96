/*
 * Data binding for a layout holding a list and a cancel view, whose ids viewsWithIds maps to 1 and
 * 2. dirtyFlags is only touched under this object's lock. invalidateAll sets it to 1 and then
 * requests a rebind outside the lock. hasPendingBindings reports any nonzero value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import live.vopa.base.R;

public final class ListCancelBinding extends ViewDataBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.recycleView, 1);
        viewsWithIds.put(R.id.tvCancel, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ListCancelBinding(View root, int sdkInt, Object release) {
        super(root, sdkInt, release);
    }
}
