/*
 * Binds a splash layout. The static table assigns seven view ids to slots 1 to 7, and the
 * constructor fetches the views through vp6.I with eight slots, keeping only tvSkip as a field. A
 * single dirty flag is set to 1 before J() runs; G reports true while it is nonzero, and y sets it
 * to 0, all under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import live.vopa.login.R;

public final class SplashAdBinding extends vp6 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final TextView tvSkip;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash, 1);
        sViewsWithIds.put(R.id.group_adv, 2);
        sViewsWithIds.put(R.id.iv_adv, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.ll_detail, 5);
        sViewsWithIds.put(R.id.tv_adv, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
    }

    public SplashAdBinding(View root) {
        super(root, 0, null);
        // Slot 0 is the root ConstraintLayout, which has no table entry; the other slots follow
        // the table's values.
        Object[] objectArray = vp6.I(root, 8, null, sViewsWithIds);
        Group groupAdv = (Group) objectArray[2];
        ImageView ivAdv = (ImageView) objectArray[3];
        ImageView ivLogo = (ImageView) objectArray[4];
        AppCompatImageView ivSplash = (AppCompatImageView) objectArray[1];
        LinearLayout llDetail = (LinearLayout) objectArray[5];
        TextView tvAdv = (TextView) objectArray[6];
        TextView tvSkip = (TextView) objectArray[7];
        this.tvSkip = tvSkip;
        mDirtyFlags = -1L;
        ((ConstraintLayout) objectArray[0]).setTag(null);
        L(root);
        // The -1 set above is replaced with 1 under the same lock that y and G take.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        J();
    }

    @Override
    public final void y() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
