/*
 * Binds the auth-item layout. The constructor collects five views, with four of them located
 * through VIEWS_WITH_IDS, then sets the dirty flag and requests a rebind. hasPendingBindings
 * reports whether any dirty bit is still set. executeBindings only clears the flags and writes no
 * view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.widget.CustomToolbar;
import live.vopa.me.R$id;

public final class AuthItemBinding extends ViewDataBinding2 {

    /**
     * Maps each layout id to its slot in the array returned by mapBindings; slot 0 is never put
     * here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R$id.top_bar, 1);
        VIEWS_WITH_IDS.put(R$id.llAuthItemRoot, 2);
        VIEWS_WITH_IDS.put(R$id.tvDes, 3);
        VIEWS_WITH_IDS.put(R$id.flAuthContainer, 4);
    }

    /**
     * Starts at -1, which has every bit set, so the binding counts as pending until the
     * constructor narrows it to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public AuthItemBinding(View view) {
        super(view, 0, null);
        // The size 5 covers slot 0 plus the four slots registered in VIEWS_WITH_IDS.
        final Object[] bindings = ViewDataBinding2.mapBindings(view, 5, null, VIEWS_WITH_IDS);
        FrameLayout frameLayout2 = (FrameLayout) bindings[4];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        final CustomToolbar customToolbar = (CustomToolbar) bindings[1];
        final TextView textView = (TextView) bindings[3];
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {

            // initialize
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set to 0x1, so hasPendingBindings reports true until
        // executeBindings resets it to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
