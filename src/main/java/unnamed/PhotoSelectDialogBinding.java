/*
 * Data binding for a photo-select dialog. The constructor maps the inflated view tree into slots
 * and keeps the text views and the blank view. It then marks the binding dirty and requests a
 * rebind. hasPendingBindings and invalidateAll share dirtyFlags under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.R$id;

public final class PhotoSelectDialogBinding extends ViewDataBinding2 {

    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.select_layout, 1);
        sViewsWithIds.put(R$id.tv_select, 2);
        sViewsWithIds.put(R$id.tv_take_photo, 3);
        sViewsWithIds.put(R$id.blank_view, 4);
        sViewsWithIds.put(R$id.tv_cancel, 5);
    }

    public final View blankView;
    public final TextView cancelText;
    public final TextView selectText;
    public final TextView takePhotoText;
    public long dirtyFlags;

    public PhotoSelectDialogBinding(View view) {
        super(view, 0, null);
        // Six slots: the root at 0 plus the five mapped ids at 1 to 5.
        Object[] objs = ViewDataBinding2.mapBindings(view, 6, null, sViewsWithIds);
        View blank = (View) objs[4];
        LinearLayout selectLayout = (LinearLayout) objs[1];
        TextView cancel = (TextView) objs[5];
        TextView select = (TextView) objs[2];
        TextView takePhoto = (TextView) objs[3];
        this.blankView = blank;
        this.cancelText = cancel;
        this.selectText = select;
        this.takePhotoText = takePhoto;
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objs[0]).setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
            // With bit 1 set under the lock, hasPendingBindings reports true until the flags go
            // back to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
