/*
 * Data binding for a dialog layout whose root is a LinearLayout holding a title, a message, a
 * divider and two buttons. The constructor resolves those views by id through idMap, stores them
 * in fields and schedules a first bind. dirtyFlags is the only mutable state: hasPendingBindings
 * reads it and invalidateAll sets it, both under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.base.R;

public final class DialogConfirmBinding extends ViewDataBinding2 {
    /**
     * Keys are layout view ids, values are indexes into the array returned by mapBindings; index 0
     * is the root and is not listed.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public final View divider;
    public final TextView cancelView;
    public final TextView confirmView;
    public final TextView messageView;
    public final TextView titleView;
    public long dirtyFlags;

    static {
        idMap.put(R.id.tv_title, 1);
        idMap.put(R.id.tv_message, 2);
        idMap.put(R.id.divider, 3);
        idMap.put(R.id.tv_confirm, 4);
        idMap.put(R.id.tv_cancel, 5);
    }

    public DialogConfirmBinding(View view) {
        super(view, 0, null);
        // Size 6 is the root slot plus the five ids in idMap, so each cast below uses the index
        // put for that id, for example tv_cancel at 5.
        Object[] objArrI = ViewDataBinding2.mapBindings(view, 6, null, idMap);
        View view2 = (View) objArrI[3];
        TextView textView = (TextView) objArrI[5];
        TextView textView2 = (TextView) objArrI[4];
        TextView textView3 = (TextView) objArrI[2];
        TextView textView4 = (TextView) objArrI[1];
        this.divider = view2;
        this.cancelView = textView;
        this.confirmView = textView2;
        this.messageView = textView3;
        this.titleView = textView4;
        // Set to all bits while the fields are assigned, then narrowed to 1 below before the first
        // rebind request.
        this.dirtyFlags = -1L;
        ((LinearLayout) objArrI[0]).setTag(null);
        this.setRootTag(view);
        // Leaves one pending bit so hasPendingBindings reports true until dirtyFlags drops to
        // zero.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags with the single pending bit rather than adding to them, then asks
        // for a rebind outside the lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
