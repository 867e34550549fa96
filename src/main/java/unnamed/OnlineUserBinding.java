/*
 * Data binding for an online-user row. The static map assigns each child view id a slot, and the
 * constructor reads the head image, its background and the contribution text from those slots.
 * Dirty flags start at 1 before J() is called, G() reports any non-zero value, and y() resets them
 * to 0, each under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.R;

public final class OnlineUserBinding extends vp6 {
    public static final SparseIntArray viewIdMap;
    public final View backgroundView;
    public final ShapeableImageView headImage;
    public final TextView contributeText;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.civ_head_online_user, 1);
        viewIdMap.put(R.id.bg_civ_head_online_user, 2);
        viewIdMap.put(R.id.tv_contribute_online_user, 3);
    }

    public OnlineUserBinding(View root) {
        // Four slots: slot 0 holds the root ConstraintLayout and slots 1 to 3 come from viewIdMap.
        this(root, vp6.I(root, 4, null, viewIdMap));
    }

    private OnlineUserBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.backgroundView = (View) bindings[2];
        this.headImage = (ShapeableImageView) bindings[1];
        this.contributeText = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        L(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        J();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
