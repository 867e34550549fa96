/*
 * Binds a layout whose root is a ConstraintLayout with one id-mapped child, and declares no
 * variables. The constructor maps two view slots, clears the root tag, marks itself dirty and
 * requests a rebind. executeBindings only resets the flags, so hasPendingBindings turns false
 * after the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.room.R$id;

public final class ContainerBinding extends BaseDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the container id takes slot 1.
        sViewsWithIds.put(R$id.container, 1);
    }

    public ContainerBinding(View view) {
        super(view, 0, null);
        Object[] bindings = BaseDataBinding.mapBindings(view, 2, null, sViewsWithIds);
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
