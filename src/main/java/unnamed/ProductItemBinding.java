/*
 * Data-binding class for a product item row; its four child views are looked up by id but kept in
 * no field, so it only sets up the root and the pending-rebind flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.mall.R$id;

public final class ProductItemBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 marks all bits dirty until the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        ProductItemBinding.viewsWithIds.put(R$id.iv_item_pic, 1);
        ProductItemBinding.viewsWithIds.put(R$id.tv_item_name, 2);
        ProductItemBinding.viewsWithIds.put(R$id.tv_item_price_old, 3);
        ProductItemBinding.viewsWithIds.put(R$id.tv_item_price, 4);
    }

    public ProductItemBinding(View view) {
        super(view, 0, null);
        // Five slots: the root at 0 plus the four ids registered in the static table.
        Object[] bindings = mapBindings(view, 5, null, ProductItemBinding.viewsWithIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The flag stays nonzero, so hasPendingBindings is true, until executeBindings runs.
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
