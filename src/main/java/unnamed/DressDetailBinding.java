/*
 * Data binding for a mall dress-detail layout. A static table maps layout ids to slot indexes, and
 * the constructor pulls the views from those slots into public fields once. A dirty-flag word
 * records whether a rebind is pending. Slot 0 is the root ConstraintLayout, which gets no field;
 * the binding is attached to the root through setRootTag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import live.vopa.base.widget.DressPreviewView;
import live.vopa.base.widget.SvgaAnimView;
import live.vopa.base.widget.tablayout.SlidingTabLayout2;
import live.vopa.mall.R$id;

public final class DressDetailBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot index in the array that mapBindings returns; ids that are
     * not listed get no slot.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View bgView;
    public final DressPreviewView dressView;
    public final Group groupRide;
    public final ImageView ivAllArrow;
    public final ImageView ivBack;
    public final ImageView ivKnapsack;
    public final LinearLayout llShowMore;
    public final SlidingTabLayout2 slidingTabLayout;
    public final SvgaAnimView svgRide;
    public final Toolbar toolbar;
    public final TextView tvAllName;
    public final TextView tvBuy;
    public final TextView tvKnapsack;
    public final TextView tvSkip;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    /**
     * A nonzero value means a rebind is pending; outside the constructor, the only value set here
     * is 1.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Reading under this object's lock means a flag written by invalidateAll on another thread
        // is seen.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.bg_view, 1);
        sViewsWithIds.put(R$id.toolbar, 2);
        sViewsWithIds.put(R$id.iv_back, 3);
        sViewsWithIds.put(R$id.tv_title, 4);
        sViewsWithIds.put(R$id.tv_knapsack, 5);
        sViewsWithIds.put(R$id.iv_knapsack, 6);
        sViewsWithIds.put(R$id.dressView, 7);
        sViewsWithIds.put(R$id.ll_show_more, 8);
        sViewsWithIds.put(R$id.tv_all_name, 9);
        sViewsWithIds.put(R$id.iv_all_arrow, 10);
        sViewsWithIds.put(R$id.sliding_tab_layout, 11);
        sViewsWithIds.put(R$id.viewPager, 12);
        sViewsWithIds.put(R$id.ll_buy, 13);
        sViewsWithIds.put(R$id.tv_buy, 14);
        sViewsWithIds.put(R$id.svg_ride, 15);
        sViewsWithIds.put(R$id.tv_skip, 16);
        sViewsWithIds.put(R$id.group_ride, 17);
    }

    public DressDetailBinding(View view) {
        super(view, 0, null);
        // There are 18 slots: 0 for the root plus 1 to 17 from the table. Each cast below must
        // match the view type at that id in the layout, or construction fails with
        // ClassCastException.
        Object[] bucketTail = mapBindings(view, 18, null, sViewsWithIds);
        View embedded20 = (View) bucketTail[1];
        DressPreviewView embedded21 = (DressPreviewView) bucketTail[7];
        Group embedded22 = (Group) bucketTail[17];
        ImageView embedded23 = (ImageView) bucketTail[10];
        ImageView embedded24 = (ImageView) bucketTail[3];
        ImageView embedded25 = (ImageView) bucketTail[6];
        LinearLayout embedded26 = (LinearLayout) bucketTail[13];
        LinearLayout embedded27 = (LinearLayout) bucketTail[8];
        SlidingTabLayout2 embedded28 = (SlidingTabLayout2) bucketTail[11];
        SvgaAnimView embedded29 = (SvgaAnimView) bucketTail[15];
        Toolbar embedded30 = (Toolbar) bucketTail[2];
        TextView embedded31 = (TextView) bucketTail[9];
        TextView embedded32 = (TextView) bucketTail[14];
        TextView embedded33 = (TextView) bucketTail[5];
        TextView embedded34 = (TextView) bucketTail[16];
        TextView embedded35 = (TextView) bucketTail[4];
        ViewPager2 embedded36 = (ViewPager2) bucketTail[12];
        this.bgView = embedded20;
        this.dressView = embedded21;
        this.groupRide = embedded22;
        this.ivAllArrow = embedded23;
        this.ivBack = embedded24;
        this.ivKnapsack = embedded25;
        this.llShowMore = embedded27;
        this.slidingTabLayout = embedded28;
        this.svgRide = embedded29;
        this.toolbar = embedded30;
        this.tvAllName = embedded31;
        this.tvBuy = embedded32;
        this.tvKnapsack = embedded33;
        this.tvSkip = embedded34;
        this.tvTitle = embedded35;
        this.viewPager = embedded36;
        // During field assignment every bit is marked dirty; 1 replaces this value before the
        // first rebind request.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bucketTail[0]).setTag(null);
        setRootTag(view);
        // The same steps as invalidateAll, done inline so the first rebind is scheduled as soon as
        // the views are bound.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
