/*
 * Binds a goods list item layout. A static table maps four view ids to slots 1 to 4, and slot 0
 * holds the root ConstraintLayout. The constructor collects the views into a five-slot array, tags
 * the root view and sets dirtyFlags to 1 so the first rebind runs. hasPendingBindings reports
 * pending work while dirtyFlags is nonzero, and clearDirtyFlags sets it back to zero under the
 * same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.game.R$id;

public final class GoodItemBinding2 extends BaseDataBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R$id.ivGoods, 1);
        viewIndexMap.put(R$id.tvGiftCount, 2);
        viewIndexMap.put(R$id.tvGoodName, 3);
        viewIndexMap.put(R$id.tvRate, 4);
    }

    public GoodItemBinding2(View view) {
        super(view, 0, null);
        // The size 5 must cover slot 0 plus the four indices in viewIndexMap, or the array reads
        // below go out of range.
        Object[] mapViews = BaseDataBinding.mapBindings(view, 5, null, viewIndexMap);
        ShapeableImageView imageView = (ShapeableImageView) mapViews[1];
        AppCompatTextView giftCount = (AppCompatTextView) mapViews[2];
        TextView title = (TextView) mapViews[3];
        TextView desc = (TextView) mapViews[4];
        ConstraintLayout root = (ConstraintLayout) mapViews[0];
        root.setTag(null);
        setRootTag(view);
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
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
