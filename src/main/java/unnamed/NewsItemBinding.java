/*
 * Binds one news list item. A static table maps seven view ids to slots 1 to 7, and the
 * constructor resolves views into those slots through mapBindings. It keeps only the divider view,
 * marks the binding dirty and requests a rebind. No expressions are bound, so executeBindings only
 * clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.news.R;

public final class NewsItemBinding extends ViewDataBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final View divider;
    public long mDirtyFlags;

    static {
        // Slot numbers index the array returned by mapBindings. Slot 0 is the root
        // ConstraintLayout.
        viewIds.put(R.id.tv_time, 1);
        viewIds.put(R.id.iv_avatar, 2);
        viewIds.put(R.id.ll_bubble, 3);
        viewIds.put(R.id.iv_activity, 4);
        viewIds.put(R.id.tv_content, 5);
        viewIds.put(R.id.v_divider, 6);
        viewIds.put(R.id.tv_detail, 7);
    }

    public NewsItemBinding(View view) {
        super(view, 0, null);
        // The size 8 covers the root plus the seven mapped views.
        Object[] bindings = ViewDataBinding2.mapBindings(view, 8, null, viewIds);
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[4];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[3];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[7];
        TextView textView3 = (TextView) bindings[1];
        View dividerView = (View) bindings[6];
        this.mDirtyFlags = -1L;
        this.divider = dividerView;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The flag is set under the same monitor used by executeBindings and
            // hasPendingBindings, so a pending rebind is seen consistently.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
