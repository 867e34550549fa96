/*
 * Holds the views of the gender choice dialog layout, found once at construction through a
 * data-binding map from layout ids to slot numbers. Slot 0 is the root LinearLayout and slots 1 to
 * 8 are the choice texts, their divider lines and the cancel text. dirtyFlags tracks whether a
 * rebind is pending, and the constructor and invalidateAll both set it and request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.me.R$id;

public final class GenderSelectDialogBinding extends ViewDataBinding2 {

    /**
     * Maps each layout view id to its slot in the array passed to the private constructor; the
     * root is not listed because it always takes slot 0.
     */
    public static final SparseIntArray viewIdMap;

    public final TextView cancelText;

    public final TextView manText;

    public final View manLine;

    public final TextView otherText;

    public final View otherLine;

    public final TextView secretText;

    public final TextView womanText;

    public final View womanLine;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R$id.tv_select_man, 1);
        sparseIntArray.put(R$id.tv_select_man_line, 2);
        sparseIntArray.put(R$id.tv_select_woman, 3);
        sparseIntArray.put(R$id.tv_select_woman_line, 4);
        sparseIntArray.put(R$id.tv_select_other, 5);
        sparseIntArray.put(R$id.tv_select_other_line, 6);
        sparseIntArray.put(R$id.tv_select_secret, 7);
        sparseIntArray.put(R$id.tvCancelDialog, 8);
    }

    public GenderSelectDialogBinding(View view) {
        // Nine slots cover the root plus the eight mapped views.
        this(view, ViewDataBinding2.mapBindings(view, 9, null, viewIdMap));
    }

    private GenderSelectDialogBinding(View view, Object[] views) {
        super(view, 0, null);
        // Every flag is set while the fields are assigned, then narrowed to the single bit that
        // marks a full rebind.
        this.dirtyFlags = -1L;
        this.cancelText = (TextView) views[8];
        this.manText = (TextView) views[1];
        this.manLine = (View) views[2];
        this.otherText = (TextView) views[5];
        this.otherLine = (View) views[6];
        this.secretText = (TextView) views[7];
        this.womanText = (TextView) views[3];
        this.womanLine = (View) views[4];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        // dirtyFlags is read and written only under this object's lock, so hasPendingBindings sees
        // a consistent value.
        synchronized (this) {
            this.dirtyFlags = 1L;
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
