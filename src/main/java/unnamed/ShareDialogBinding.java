/*
 * Data binding for a share dialog layout. The constructor maps the inflated view tree into five
 * slots, keeps the three text views, tags the root and runs the first binding pass. mDirtyFlags is
 * written under the object's lock, and any nonzero value counts as pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.dynamic.R$id;

public final class ShareDialogBinding extends ViewDataBinding2 {
    /**
     * Maps view ids to slot indexes in the array from mapBindings; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvShare;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R$id.cl_dd, 1);
        sViewsWithIds.put(R$id.tv_share, 2);
        sViewsWithIds.put(R$id.tv_confirm, 3);
        sViewsWithIds.put(R$id.tv_cancel, 4);
    }

    public ShareDialogBinding(View view) {
        super(view, 0, null);
        // Five slots: the root plus the four ids registered above.
        Object[] mapBindings = mapBindings(view, 5, null, sViewsWithIds);
        ConstraintLayout clDd = (ConstraintLayout) mapBindings[1];
        this.tvCancel = (TextView) mapBindings[4];
        this.tvConfirm = (TextView) mapBindings[3];
        this.tvShare = (TextView) mapBindings[2];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting the flag before executePendingBindings makes the first pass treat everything
            // as dirty.
            this.mDirtyFlags = 1;
        }
        executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
