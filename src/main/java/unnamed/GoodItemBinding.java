/*
 * Data binding for a goods list item with an image view and a name text view, whose ids are mapped
 * in sViewsWithIds. It keeps one dirty-flag word: the constructor sets it to 1, G returns whether
 * it is non-zero and y sets it to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.game.R$id;

public final class GoodItemBinding extends vp6 {


    public static final SparseIntArray sViewsWithIds;


    public long mDirtyFlags = -1L;

    public GoodItemBinding(View root) {
        super(root, 0, null);
        // Three slots are filled: index 0 is the root ConstraintLayout, and 1 and 2 are the image
        // and text views, matching the values put in sViewsWithIds.
        Object[] bindings =
                I(root, 3, null, sViewsWithIds);
        AppCompatImageView ivGoods =
                (AppCompatImageView) bindings[1];
        TextView tvGoodName =
                (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        L(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        J();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.ivGoods, 1);
        sViewsWithIds.put(R$id.tvGoodName, 2);
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            // The flag is read under the same lock that the constructor and y use to write it.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void y() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
