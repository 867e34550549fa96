/*
 * Binds a two-button layout, a save and a cancel text view under a LinearLayout root. The
 * constructor maps the views by id, marks the binding dirty and requests a rebind. dirtyFlags,
 * guarded by the binding's lock, is what hasPendingChanges reports and clearDirtyFlags resets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.base.R$id;

public final class SaveCancelBinding extends ViewDataBinding2 {
    public static final SparseIntArray SAVE_CANCEL_ID_MAP;
    public long dirtyFlags;

    @Override // unnamed.ViewDataBinding2
    public boolean hasPendingChanges() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SAVE_CANCEL_ID_MAP = sparseIntArray;
        sparseIntArray.put(R$id.tv_save, 1);
        SAVE_CANCEL_ID_MAP.put(R$id.tv_cancel, 2);
    }

    public SaveCancelBinding(View view) {
        super(view, 0, null);
        this.dirtyFlags = -1;
        // Three slots: the root at 0, save at 1 and cancel at 2, as set in SAVE_CANCEL_ID_MAP.
        Object[] bindings = ViewDataBinding2.mapBindings(view, 3, null, SAVE_CANCEL_ID_MAP);
        TextView cancelView = (TextView) bindings[2];
        TextView saveView = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
