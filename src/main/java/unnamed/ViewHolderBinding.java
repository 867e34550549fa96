/*
 * Data binding for a layout whose root is a single LinearLayout. dirtyFlags is guarded by this
 * object's lock; hasPendingBindings reads it, and the constructor and invalidateAll set it before
 * calling requestRebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class ViewHolderBinding extends ViewDataBinding2 {

    public final LinearLayout root;
    public long dirtyFlags;

    public ViewHolderBinding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding2.mapBindings(view, 1, null, null);
        // dirtyFlags is -1 during setup, then set to 1 to mark everything dirty before the first
        // rebind.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means bindings are pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.ViewDataBinding2
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty under the lock; requestRebind is called after the lock is
            // released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
