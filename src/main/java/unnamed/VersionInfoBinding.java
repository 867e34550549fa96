/*
 * Data binding for a version-info screen layout. The static table maps nine view ids to slots 1 to
 * 9 of the bindings array, with slot 0 as the root. The constructor maps the views once, casts
 * each slot into its field, clears the root's tag and marks everything dirty before requesting a
 * rebind. mDirtyFlags is read and written under this object's lock, and a nonzero value means
 * bindings are pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.base.widget.CustomToolbar;
import live.vopa.me.R$id;

public final class VersionInfoBinding extends ViewDataBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public final View divideLine1;
    public final View divideLine2;
    public final View divideLine3;
    public final LinearLayout ll0;
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final LinearLayout llVersionCheck;
    public long mDirtyFlags;
    public final CustomToolbar toolbar;
    public final TextView tvVersionName;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.toolbar_title, 1);
        sparseIntArray.put(R$id.tv_version_name, 2);
        sparseIntArray.put(R$id.ll_version_check, 3);
        sparseIntArray.put(R$id.divide_line1, 4);
        sparseIntArray.put(R$id.ll0, 5);
        sparseIntArray.put(R$id.divide_line2, 6);
        sparseIntArray.put(R$id.ll1, 7);
        sparseIntArray.put(R$id.divide_line3, 8);
        sparseIntArray.put(R$id.ll2, 9);
    }

    public VersionInfoBinding(View view) {
        super(view, 0, null);
        this.mDirtyFlags = -1L;
        // 10 slots: the root plus the nine ids from sViewsWithIds.
        Object[] bindings = ViewDataBinding2.mapBindings(view, 10, null, sViewsWithIds);
        View view2 = (View) bindings[4];
        View view3 = (View) bindings[6];
        View view4 = (View) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        LinearLayout linearLayout2 = (LinearLayout) bindings[7];
        LinearLayout linearLayout3 = (LinearLayout) bindings[9];
        LinearLayout linearLayout4 = (LinearLayout) bindings[3];
        CustomToolbar customToolbar = (CustomToolbar) bindings[1];
        TextView textView = (TextView) bindings[2];
        this.divideLine1 = view2;
        this.divideLine2 = view3;
        this.divideLine3 = view4;
        this.ll0 = linearLayout;
        this.ll1 = linearLayout2;
        this.ll2 = linearLayout3;
        this.llVersionCheck = linearLayout4;
        this.toolbar = customToolbar;
        this.tvVersionName = textView;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 1 is the single dirty bit. It is set before requestRebind so the rebind has work to
            // do.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // unnamed.ViewDataBinding2
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the same single bit the constructor uses, then schedules a rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
