/*
 * Binds a layout whose root is a ConstraintLayout holding one image view and two text views. The
 * constructor resolves the children once through the shared idMap, stores them in final fields and
 * runs a first binding pass. The dirty flags are the only mutable state, and hasPendingBindings
 * and clearDirtyFlags read and write them under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.R$id;

public final class ItemBindingImpl extends ViewDataBinding2 {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the
     * root, so the child slots start at 1.
     */
    public static final SparseIntArray idMap;
    public final ImageView ivImage;
    public long mDirtyFlags;
    public final TextView tvContent;
    public final TextView tvRetry;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R$id.image, 1);
        sparseIntArray.put(R$id.tv_content, 2);
        sparseIntArray.put(R$id.tv_retry, 3);
    }

    public ItemBindingImpl(View view) {
        super(view, 0, null);
        // Asks for 4 slots: the root at 0 plus the three ids registered in idMap.
        Object[] mapBindings = ViewDataBinding2.mapBindings(view, 4, null, idMap);
        ImageView imageView = (ImageView) mapBindings[1];
        this.ivImage = imageView;
        this.tvContent = (TextView) mapBindings[2];
        this.tvRetry = (TextView) mapBindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        bindRoot(view);
        synchronized (this) {
            // Sets one pending bit under the lock before the first executeBindings call, so that
            // pass sees a dirty binding.
            this.mDirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the constructor sets before
            // binding.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
