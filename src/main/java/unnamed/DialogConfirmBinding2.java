/*
 * Binds a confirmation dialog layout whose root is a FrameLayout and exposes its cancel and
 * confirm TextViews. The constructor pulls the tagged views into a five-slot array, clears the
 * root's tag, then sets dirtyFlags under the instance lock and requests a rebind.
 * hasPendingBindings and invalidateAll read and write that same field under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import live.vopa.me.R;

public final class DialogConfirmBinding2 extends ViewDataBinding2 {

    /**
     * Maps each child view id to its slot in the array built by the constructor; slot 0 holds the
     * root, so the ids use slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.ll_btn, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public DialogConfirmBinding2(@NonNull View view) {
        super(view, 0, null);

        Object[] bindings = ViewDataBinding2.mapBindings(view, 5, null, sViewsWithIds);
        LinearLayout llBtn = (LinearLayout) bindings[2];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[4];
        TextView tvContent = (TextView) bindings[1];
        this.tvCancel = textView3;
        this.tvConfirm = textView4;
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this call, hasPendingBindings reports true until the requested rebind runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
