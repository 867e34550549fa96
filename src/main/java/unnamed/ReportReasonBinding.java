/*
 * Binds a report form layout. bindChildren fills an 18-slot array with views from the layout,
 * placing each view by the index that viewIdIndex gives its id. The constructor casts each slot to
 * its view type and keeps only two of them as fields. dirtyFlags records whether a rebind is
 * pending; it is read and written only under the object's lock, so hasPendingBindings and
 * invalidateAll agree across threads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.R$id;

public final class ReportReasonBinding extends ViewDataBinding2{
    // Slot of each bound view in the array returned by bindChildren
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final View divideView;
    public final View emptyView;
    public long dirtyFlags;

    static {
        // Indices start at 1 because slot 0 holds the root LinearLayoutCompat, which is read from
        // objects[0].
        viewIdIndex.put(R$id.emptyView, 1);
        viewIdIndex.put(R$id.resonEt, 2);
        viewIdIndex.put(R$id.textNumber, 3);
        viewIdIndex.put(R$id.divideView, 4);
        viewIdIndex.put(R$id.otherTv, 5);
        viewIdIndex.put(R$id.resonEt2, 6);
        viewIdIndex.put(R$id.textNumber2, 7);
        viewIdIndex.put(R$id.picture1bg, 8);
        viewIdIndex.put(R$id.imageBg1, 9);
        viewIdIndex.put(R$id.picture2bg, 10);
        viewIdIndex.put(R$id.imageBg2, 11);
        viewIdIndex.put(R$id.picture1, 12);
        viewIdIndex.put(R$id.picture2, 13);
        viewIdIndex.put(R$id.deleteIv1, 14);
        viewIdIndex.put(R$id.deleteIv2, 15);
        viewIdIndex.put(R$id.confirmTv, 16);
        viewIdIndex.put(R$id.spaceView, 17);
    }

    public ReportReasonBinding(View view) {
        // The 18 covers slot 0 for the root plus slots 1 to 17 from viewIdIndex.
        this(view, ViewDataBinding2.bindChildren(view, 18, null, viewIdIndex));
    }

    private ReportReasonBinding(View view, Object[] objects) {
        super(view, 0, null);
        // Each cast must match the view type in the layout, or it throws ClassCastException during
        // construction.
        TextView confirmTv = (TextView)objects[16];
        ImageView deleteIv1 = (ImageView)objects[14];
        ImageView deleteIv2 = (ImageView)objects[15];
        View divideView = (View)objects[4];
        View emptyView = (View)objects[1];
        ImageView imageBg1 = (ImageView)objects[9];
        ImageView imageBg2 = (ImageView)objects[11];
        TextView otherTv = (TextView)objects[5];
        ShapeableImageView picture1 = (ShapeableImageView)objects[12];
        ConstraintLayout picture1bg = (ConstraintLayout)objects[8];
        ShapeableImageView picture2 = (ShapeableImageView)objects[13];
        ConstraintLayout picture2bg = (ConstraintLayout)objects[10];
        EditText resonEt = (EditText)objects[2];
        EditText resonEt2 = (EditText)objects[6];
        Space spaceView = (Space)objects[17];
        TextView textNumber = (TextView)objects[3];
        TextView textNumber2 = (TextView)objects[7];
        this.divideView = divideView;
        this.emptyView = emptyView;
        dirtyFlags = -1;
        ((LinearLayoutCompat)objects[0]).setTag(null);
        setRootTag(view);
        synchronized (this){
            // A non-zero value marks a pending bind, so bindAll runs next with the whole view
            // marked dirty.
            dirtyFlags = 1;
        }
        bindAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including the -1 set before construction ends.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so the lock is not held while the
        // rebind is requested.
        requestRebind();
    }
}
