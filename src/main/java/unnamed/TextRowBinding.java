/*
 * Data binding for a row layout with a content text, a right-side container and a right text. The
 * constructor maps the views into a four-slot array, marks all bindings dirty and requests a
 * rebind. Because there are no variables, clearPendingBindings only resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.R$id;

public final class TextRowBinding extends DataBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and is read
     * as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R$id.tvContent, 1);
        sViewsWithIds.put(R$id.slRight, 2);
        sViewsWithIds.put(R$id.tvRight, 3);
    }
    public final LinearLayoutCompat slRight;
    public final TextView tvContent;
    public final TextView tvRight;

    public long mDirtyFlags;

    public TextRowBinding(View root) {
        // Four slots: index 0 for the ConstraintLayout and 1 to 3 as given by sViewsWithIds.
        this(root, DataBindingBase.mapBindings(root, 4, null, sViewsWithIds));
    }
    private TextRowBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.slRight = (LinearLayoutCompat) bindings[2];
        this.tvContent = (TextView) bindings[1];
        this.tvRight = (TextView) bindings[3];
        // The flags are set to -1 and then to 1 under the lock before requestRebind, so
        // hasPendingBindings stays true until clearPendingBindings runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the constructor and clearPendingBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clearPendingBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
