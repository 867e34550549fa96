/*
 * Data binding for a shop item layout with a ConstraintLayout root and eight mapped child views in
 * slots 1 to 8. The constructor casts each mapped view to its expected widget type, so a layout
 * that doesn't match fails there. There are no variables, so executeBindings only clears the dirty
 * flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.mall.R$id;

public final class ShopItemBinding2 extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty flags start at -1 and are set to 1 in the constructor. executeBindings resets them to
     * 0, and hasPendingBindings reports true while they are non-zero.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.iv_pic, 1);
        sparseIntArray.put(R$id.iv_item_pic, 2);
        sparseIntArray.put(R$id.tv_item_name, 3);
        sparseIntArray.put(R$id.ll_price, 4);
        sparseIntArray.put(R$id.tv_item_old_price, 5);
        sparseIntArray.put(R$id.tv_item_price, 6);
        sparseIntArray.put(R$id.iv_lock, 7);
        sparseIntArray.put(R$id.iv_nobility_logo, 8);
    }

    public ShopItemBinding2(View root) {
        // 9 slots: the root in slot 0 plus the eight IDs in the static table.
        this(root, DataBindingBase.mapBindings(root, 9, null, sViewsWithIds));
    }

    private ShopItemBinding2(View root, Object[] bindings) {
        super(root, 0, null);
        // Slot numbers follow the static table: 2 is the item picture, 7 the lock icon, 8 the
        // nobility logo, 1 the main picture, 4 the price row, and 3, 5 and 6 the name, old price
        // and price.
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        ImageView imageView = (ImageView) bindings[7];
        ImageView imageView2 = (ImageView) bindings[8];
        ImageView imageView3 = (ImageView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[6];
        constraintLayout.setTag(null);
        setRootTag(root);
        // The flags are written under the same lock that executeBindings and hasPendingBindings
        // use.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind runs executeBindings later, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }
}
