/*
 * Binds a view tree rooted at a ConstraintLayout, exposing nine of its ten id-mapped views as
 * fields, and has no bound variables. The constructor resolves all views by slot index, then marks
 * the binding dirty and requests a rebind. executeBindings only zeroes dirtyFlags, so
 * hasPendingBindings reports true from construction until that first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.widget.AnimTabTextView;
import live.vopa.dynamic.R$id;

public final class DynamicFragmentBinding extends BaseDataBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot numbers must stay
     * below the count passed there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ShapeableImageView ivHead;
    public final ConstraintLayout radioSecond;
    public final AnimTabTextView rbFollow;
    public final View rbFollowLine;
    public final AnimTabTextView rbSquare;
    public final View rbSquareLine;
    public final ConstraintLayout rgTab;
    public final LinearLayoutCompat titleLayout;
    public final ViewPager2 viewPager;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R$id.title_layout, 1);
        sViewsWithIds.put(R$id.rg_tab, 2);
        sViewsWithIds.put(R$id.rb_square, 3);
        sViewsWithIds.put(R$id.rb_square_line, 4);
        sViewsWithIds.put(R$id.radio_second, 5);
        sViewsWithIds.put(R$id.rb_follow, 6);
        sViewsWithIds.put(R$id.rb_follow_line, 7);
        sViewsWithIds.put(R$id.viewpager, 8);
        sViewsWithIds.put(R$id.iv_head, 9);
        sViewsWithIds.put(R$id.submit_dynamicTv, 10);
    }

    public DynamicFragmentBinding(View view) {
        super(view, 0, null);
        // 11 slots: slot 0 for the root plus the ten ids above.
        Object[] bindings = BaseDataBinding.mapBindings(view, 11, null, sViewsWithIds);
        ShapeableImageView ivHead = (ShapeableImageView) bindings[9];
        ConstraintLayout radioSecond = (ConstraintLayout) bindings[5];
        AnimTabTextView rbFollow = (AnimTabTextView) bindings[6];
        View rbFollowLine = (View) bindings[7];
        AnimTabTextView rbSquare = (AnimTabTextView) bindings[3];
        View rbSquareLine = (View) bindings[4];
        ConstraintLayout rgTab = (ConstraintLayout) bindings[2];
        // The TextView in slot 10 is kept only in this local, not in a field.
        TextView submitDynamicTv = (TextView) bindings[10];
        LinearLayoutCompat titleLayout = (LinearLayoutCompat) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[8];
        this.ivHead = ivHead;
        this.radioSecond = radioSecond;
        this.rbFollow = rbFollow;
        this.rbFollowLine = rbFollowLine;
        this.rbSquare = rbSquare;
        this.rbSquareLine = rbSquareLine;
        this.rgTab = rgTab;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
        // -1 sets every flag bit; it is replaced by 1 under the lock a few steps later, before
        // requestRebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The write is synchronized because hasPendingBindings and executeBindings read and reset
        // the same flags under this lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
