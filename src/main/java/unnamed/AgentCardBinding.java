/*
 * Binds a card layout made of a background image, glow and icon images, a name label and four
 * guidelines. A static table gives each view id a slot number. The constructor gathers the views
 * into those slots, marks the binding dirty and asks for a rebind, and executeBindings then clears
 * the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import live.vopa.mall.R;

public final class AgentCardBinding extends ViewDataBinding2 {

    /**
     * Slot numbers 1 to 8 belong to the mapped ids, and slot 0 is read as the root
     * ConstraintLayout, so nine slots are requested from mapBindings.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_card_bg, 1);
        sparseIntArray.put(R.id.gl_glow_top, 2);
        sparseIntArray.put(R.id.gl_icon_top, 3);
        sparseIntArray.put(R.id.iv_glow, 4);
        sparseIntArray.put(R.id.iv_icon, 5);
        sparseIntArray.put(R.id.gl_name_top, 6);
        sparseIntArray.put(R.id.gl_name_bottom, 7);
        sparseIntArray.put(R.id.tv_name, 8);
    }

    public AgentCardBinding(View view) {
        super(view, 0, null);
        this.dirtyFlags = -1L;
        Object[] views = ViewDataBinding2.mapBindings(view, 9, null, viewIds);
        Guideline guideline = (Guideline) views[2];
        Guideline guideline2 = (Guideline) views[3];
        Guideline guideline3 = (Guideline) views[7];
        Guideline guideline4 = (Guideline) views[6];
        ImageView imageView = (ImageView) views[1];
        ImageView imageView2 = (ImageView) views[4];
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        TextView textView = (TextView) views[8];
        constraintLayout.setTag(null);
        setRootTag(view);
        // The flag is set to 1 under the lock, so hasPendingBindings reports true until
        // executeBindings runs and zeroes it.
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
    public final void executeBindings() {
        // Only the flag is reset here and no view is touched, so afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
