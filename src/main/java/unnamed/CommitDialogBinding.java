/*
 * Data-binding class for a commit dialog that holds a description text, an OK button and a close
 * icon, with no bound variables. Dirty flags are read and written only while synchronized on the
 * instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import live.vopa.game.R;

public final class CommitDialogBinding extends ViewDataBinding2 {

    public final AppCompatImageView ivClose;

    public long mDirtyFlags;
    /**
     * Maps each child view id to its slot in the array from mapBindings. Slot 0 is the root, and
     * layerBg in slot 1 is looked up but not kept in a field.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView tvCommitDes;

    public final TextView tvOk;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layerBg, 1);
        sparseIntArray.put(R.id.tvCommitDes, 2);
        sparseIntArray.put(R.id.tvOk, 3);
        sparseIntArray.put(R.id.ivClose, 4);
    }

    public CommitDialogBinding(View view) {
        super(view, 0, null);
        Object[] objArrI = ViewDataBinding2.mapBindings(view, 5, null, sViewsWithIds);
        this.ivClose = (AppCompatImageView) objArrI[4];
        this.tvCommitDes = (TextView) objArrI[2];
        this.tvOk = (TextView) objArrI[3];
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) objArrI[0]).setTag(null);
        setRootTag(view);
        // Marks one pending binding under the lock, then requests a rebind, so hasPendingBindings
        // reports true until clearDirtyFlags zeroes the flags.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
