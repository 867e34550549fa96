/*
 * Binds a confirm dialog layout with a LinearLayout root and four TextViews (title, message,
 * cancel, confirm). The views are found by id through sViewsWithIds and passed to BindingBase.
 * Pending-binding state is one dirtyFlags word, guarded by the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.base.R$id;

public final class ConfirmDialogBinding extends BindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * five slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        sViewsWithIds = map;
        map.put(R$id.tv_title, 1);
        map.put(R$id.tv_message, 2);
        map.put(R$id.tv_cancel, 3);
        map.put(R$id.tv_confirm, 4);
    }

    public ConfirmDialogBinding(final View view) {
        this(view, ViewDataBinding2.mapBindings(view, 5, null,
            sViewsWithIds));
    }

    private ConfirmDialogBinding(final View view, final Object[] objArr) {

        // Slots go to the superclass in cancel, confirm, message, title order, which must match
        // the parameter order of the BindingBase constructor.
        super(null, view, (TextView) objArr[3],
            (TextView) objArr[4],
            (TextView) objArr[2],
            (TextView) objArr[1]);
        final LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
