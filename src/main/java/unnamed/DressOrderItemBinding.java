/*
 * Binds an order item layout. The constructor resolves the root ConstraintLayout and eight child
 * views into fixed slots through VIEW_ID_INDEX_MAP, then marks the binding dirty and asks for a
 * rebind. dirtyFlags, guarded by synchronizing on the binding, records whether a rebind is
 * pending; clearDirtyFlags zeroes it and hasPendingChanges reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.widget.DressPreviewView;
import live.vopa.mall.R$id;

public final class DressOrderItemBinding extends ViewDataBinding2 {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 belongs to the root, so
     * the ids take slots 1 to 8.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP;
    public final View bgView;
    public long dirtyFlags;
    public final DressPreviewView dressView;
    public final TextView itemPriceView;
    public final TextView leftTimeView;
    public final TextView removeView;
    public final TextView subView;
    public final TextView titleView;
    public final View bottomView;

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
        VIEW_ID_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(R$id.bg_view, 1);
        VIEW_ID_INDEX_MAP.put(R$id.dressView, 2);
        VIEW_ID_INDEX_MAP.put(R$id.v_bottom, 3);
        VIEW_ID_INDEX_MAP.put(R$id.tv_title, 4);
        VIEW_ID_INDEX_MAP.put(R$id.tv_left_time, 5);
        VIEW_ID_INDEX_MAP.put(R$id.tv_sub, 6);
        VIEW_ID_INDEX_MAP.put(R$id.tv_item_price, 7);
        VIEW_ID_INDEX_MAP.put(R$id.tv_remove, 8);
    }

    public DressOrderItemBinding(View view) {
        super(view, 0, null);
        // Nine slots: the root at 0 plus the eight mapped views. The casts below depend on these
        // indices matching the map.
        Object[] bindings = ViewDataBinding2.mapBindings(view, 9, null, VIEW_ID_INDEX_MAP);
        this.bgView = (View) bindings[1];
        this.dressView = (DressPreviewView) bindings[2];
        this.itemPriceView = (TextView) bindings[7];
        this.leftTimeView = (TextView) bindings[5];
        this.removeView = (TextView) bindings[8];
        this.subView = (TextView) bindings[6];
        this.titleView = (TextView) bindings[4];
        this.bottomView = (View) bindings[3];
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the single pending bit after construction so that the requestRebind below has work
        // to do.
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
