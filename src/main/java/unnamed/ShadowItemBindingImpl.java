/*
 * Binds a layout whose root is a ShadowLayout with six mapped children. The constructor resolves
 * the children through idMap into locals only, so no views are kept as fields. It then clears the
 * root's tag and runs a first binding pass. The dirty flags are the only mutable state, and they
 * are read and reset under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;

import live.vopa.mall.R$id;

public final class ShadowItemBindingImpl extends ViewDataBinding2 {
    /**
     * Maps each child id to its slot in the mapBindings array; slot 0 is the root, so the six
     * children use 1 to 6.
     */
    public static final SparseIntArray idMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R$id.root, 1);
        sparseIntArray.put(R$id.iv_select_image, 2);
        sparseIntArray.put(R$id.iv_item_pic, 3);
        sparseIntArray.put(R$id.tv_rarity, 4);
        sparseIntArray.put(R$id.tv_state, 5);
        sparseIntArray.put(R$id.tv_title, 6);
    }

    public ShadowItemBindingImpl(View view) {
        super(view, 0, null);
        // Asks for 7 slots: the root plus the six ids in idMap.
        Object[] mapBindings = ViewDataBinding2.mapBindings(view, 7, null, idMap);
        // The casts still check each view's type, so a layout with mismatched widgets throws
        // ClassCastException here even though the results are discarded.
        ImageView imageView = (ImageView) mapBindings[3];
        ImageView imageView2 = (ImageView) mapBindings[2];
        LinearLayout linearLayout = (LinearLayout) mapBindings[1];
        TextView textView = (TextView) mapBindings[4];
        TextView textView2 = (TextView) mapBindings[5];
        TextView textView3 = (TextView) mapBindings[6];
        this.mDirtyFlags = -1L;
        ((ShadowLayout) mapBindings[0]).setTag(null);
        bindRoot(view);
        synchronized (this) {
            // Sets one pending bit under the lock before the first executeBindings call, so that
            // pass sees a dirty binding.
            this.mDirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set before the first pass.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
