/*
 * Data-binding class for a dialog with a content text and a confirm button: it looks both views up
 * by id once, then only tracks whether a rebind is pending, since it binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import live.vopa.base.R$id;

public final class ContentDialogBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.tv_content, 1);
        viewsWithIds.put(R$id.tv_confirm, 2);
    }

    public ContentDialogBinding(View view) {
        super(view, 0, null);
        // Slot 0 holds the root and slots 1 and 2 hold the views registered in the static id
        // table.
        Object[] bindings = mapBindings(view, 3, null, viewsWithIds);
        this.tvConfirm = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[1];
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting the flag to 1 before requesting a rebind keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
