/*
 * Binds the rank screen's tab layout, which has a background image, a tab bar with three
 * icon-and-label tabs, a tab line image and a view pager. The static table maps each layout id to
 * a slot. The constructor has mapBindings fill a slot array and then keeps the typed views as
 * fields. The dirty-flag word follows a binding cycle: construction marks it dirty and requests a
 * rebind; executeBindings clears it, since the binding has no expressions to evaluate;
 * hasPendingBindings reports whether a rebind is still due. Every access to the flags is
 * synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import live.vopa.index.R$id;

public final class RankTabsBinding extends ViewDataBinding2 {
    /**
     * The value stored for each id is the index into the bindings array that the private
     * constructor reads, so ids and casts must stay in step.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView tabIconView0;
    public final ImageView tabIconView1;
    public final ImageView tabIconView2;
    public final LinearLayout tabContainer0;
    public final LinearLayout tabContainer1;
    public final LinearLayout tabContainer2;
    public final AppCompatImageView rankBackground;
    public final ConstraintLayout tabBar;
    public final TextView tabLabel0;
    public final TextView tabLabel1;
    public final TextView tabLabel2;
    public final ViewPager2 viewPager;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R$id.rank_bg, 1);
        sViewsWithIds.put(R$id.tab_bar, 2);
        sViewsWithIds.put(R$id.iv_tab_line, 3);
        sViewsWithIds.put(R$id.ll_tab_0, 4);
        sViewsWithIds.put(R$id.iv_tab_icon_0, 5);
        sViewsWithIds.put(R$id.tv_tab_label_0, 6);
        sViewsWithIds.put(R$id.ll_tab_1, 7);
        sViewsWithIds.put(R$id.iv_tab_icon_1, 8);
        sViewsWithIds.put(R$id.tv_tab_label_1, 9);
        sViewsWithIds.put(R$id.ll_tab_2, 10);
        sViewsWithIds.put(R$id.iv_tab_icon_2, 11);
        sViewsWithIds.put(R$id.tv_tab_label_2, 12);
        sViewsWithIds.put(R$id.view_pager, 13);
    }

    public RankTabsBinding(View view) {
        // Fourteen slots: slot 0 is the root layout, which the table does not list, and slots 1 to
        // 13 are the listed views.
        this(view, ViewDataBinding2.mapBindings(view, 14, null, sViewsWithIds));
    }

    private RankTabsBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ImageView imageView = (ImageView) bindings[5];
        ImageView imageView2 = (ImageView) bindings[8];
        ImageView imageView3 = (ImageView) bindings[11];
        // The tab line view is looked up but kept in no field.
        ImageView tabLineView = (ImageView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        LinearLayout linearLayout2 = (LinearLayout) bindings[7];
        LinearLayout linearLayout3 = (LinearLayout) bindings[10];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[9];
        TextView textView3 = (TextView) bindings[12];
        ViewPager2 viewPager2 = (ViewPager2) bindings[13];
        this.tabIconView0 = imageView;
        this.tabIconView1 = imageView2;
        this.tabIconView2 = imageView3;
        this.tabContainer0 = linearLayout;
        this.tabContainer1 = linearLayout2;
        this.tabContainer2 = linearLayout3;
        this.rankBackground = appCompatImageView;
        this.tabBar = constraintLayout;
        this.tabLabel0 = textView;
        this.tabLabel1 = textView2;
        this.tabLabel2 = textView3;
        this.viewPager = viewPager2;
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting the flags to 1 makes hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
