/*
 * Binds a layout holding an avatar, a tag image and a name text to typed fields. The static map
 * gives each view id a slot in the array built by mapBindings, with slot 0 the root
 * ConstraintLayout. The dirty-flag field, guarded by synchronized (this), tracks whether a rebind
 * is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationTextView;
import live.vopa.room.R$id;

public final class DecorationBinding extends ViewDataBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public final DecorationAvatarView civAvatar;

    public final ImageView ivTag;
    public long mDirtyFlags;

    public final DecorationTextView tvName;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.civ_avatar, 1);
        sViewsWithIds.put(R$id.iv_tag, 2);
        sViewsWithIds.put(R$id.tv_name, 3);
    }

    public DecorationBinding(View view) {
        super(view, 0, (Object) null);
        // Four slots: the root plus the three ids registered in sViewsWithIds.
        Object[] os = ViewDataBinding2.mapBindings(view, 4, null, sViewsWithIds);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        this.civAvatar = (DecorationAvatarView) os[1];
        this.ivTag = (ImageView) os[2];
        this.tvName = (DecorationTextView) os[3];
        setRootView(view);
        // Setting the flag to 1 before requestRebind keeps hasPendingBindings true until
        // clearDirtyFlags sets it back to 0.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
