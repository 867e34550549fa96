/*
 * Binds a tag layout of 23 views. They are a root LinearLayout, an rl_tag RelativeLayout,
 * LinearLayout containers rl_level_s and rl_level_520, and a ViewPager2. There are also six tag
 * rows (s, ss, sss, 520, 521, 1314), each with a LinearLayout, TextView and ImageView. The
 * constructor finds every view by id in one mapBindings pass, stores each in a public final field
 * and schedules a first rebind. dirtyFlags, guarded by the instance lock, tracks whether bindings
 * are pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import live.vopa.mall.R$id;

public final class LevelTagsBinding extends ViewDataBinding2 {

    /**
     * Maps each id to its slot for mapBindings. Slots 1 to 22 follow the order of the entries
     * below, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView ivTag1314;
    public final ImageView ivTag520;
    public final ImageView ivTag521;
    public final ImageView ivTagS;
    public final ImageView ivTagSs;
    public final ImageView ivTagSss;
    public final LinearLayout llTag1314;
    public final LinearLayout llTag520;
    public final LinearLayout llTag521;
    public final LinearLayout llTagS;
    public final LinearLayout llTagSs;
    public final LinearLayout llTagSss;
    public final LinearLayout rlLevel520;
    public final LinearLayout rlLevelS;
    public final RelativeLayout rlTag;
    public final TextView tvTag1314;
    public final TextView tvTag520;
    public final TextView tvTag521;
    public final TextView tvTagS;
    public final TextView tvTagSs;
    public final TextView tvTagSss;
    public final ViewPager2 viewPager;
    /**
     * Nonzero means a rebind is pending. After construction it is read and written only under this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        sViewsWithIds = map;
        map.put(R$id.rl_tag, 1);
        map.put(R$id.rl_level_s, 2);
        map.put(R$id.ll_tag_s, 3);
        map.put(R$id.tv_tag_s, 4);
        map.put(R$id.iv_tag_s, 5);
        map.put(R$id.ll_tag_ss, 6);
        map.put(R$id.tv_tag_ss, 7);
        map.put(R$id.iv_tag_ss, 8);
        map.put(R$id.ll_tag_sss, 9);
        map.put(R$id.tv_tag_sss, 10);
        map.put(R$id.iv_tag_sss, 11);
        map.put(R$id.rl_level_520, 12);
        map.put(R$id.ll_tag_520, 13);
        map.put(R$id.tv_tag_520, 14);
        map.put(R$id.iv_tag_520, 15);
        map.put(R$id.ll_tag_521, 16);
        map.put(R$id.tv_tag_521, 17);
        map.put(R$id.iv_tag_521, 18);
        map.put(R$id.ll_tag_1314, 19);
        map.put(R$id.tv_tag_1314, 20);
        map.put(R$id.iv_tag_1314, 21);
        map.put(R$id.viewpager, 22);
    }

    public LevelTagsBinding(final View view) {
        super(view, 0, null);
        // 23 is the slot count: the root at 0 plus the 22 ids in sViewsWithIds. Adding an id to
        // the map needs this raised.
        final Object[] objArr = ViewDataBinding2.mapBindings(view, 23, null,
            sViewsWithIds);

        // Each cast must match the view type at that id in the layout, or construction throws
        // ClassCastException. Slot numbers here must agree with sViewsWithIds.
        final ImageView imageView = (ImageView) objArr[21];
        final ImageView imageView2 = (ImageView) objArr[15];
        final ImageView imageView3 = (ImageView) objArr[18];
        final ImageView imageView4 = (ImageView) objArr[5];
        final ImageView imageView5 = (ImageView) objArr[8];
        final ImageView imageView6 = (ImageView) objArr[11];
        final LinearLayout linearLayout = (LinearLayout) objArr[19];
        final LinearLayout linearLayout2 = (LinearLayout) objArr[13];
        final LinearLayout linearLayout3 = (LinearLayout) objArr[16];
        final LinearLayout linearLayout4 = (LinearLayout) objArr[3];
        final LinearLayout linearLayout5 = (LinearLayout) objArr[6];
        final LinearLayout linearLayout6 = (LinearLayout) objArr[9];
        final LinearLayout linearLayout7 = (LinearLayout) objArr[12];
        final LinearLayout linearLayout8 = (LinearLayout) objArr[2];
        final RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        final TextView textView = (TextView) objArr[20];
        final TextView textView2 = (TextView) objArr[14];
        final TextView textView3 = (TextView) objArr[17];
        final TextView textView4 = (TextView) objArr[4];
        final TextView textView5 = (TextView) objArr[7];
        final TextView textView6 = (TextView) objArr[10];
        final ViewPager2 viewPager2 = (ViewPager2) objArr[22];
        this.ivTag1314 = imageView;
        this.ivTag520 = imageView2;
        this.ivTag521 = imageView3;
        this.ivTagS = imageView4;
        this.ivTagSs = imageView5;
        this.ivTagSss = imageView6;
        this.llTag1314 = linearLayout;
        this.llTag520 = linearLayout2;
        this.llTag521 = linearLayout3;
        this.llTagS = linearLayout4;
        this.llTagSs = linearLayout5;
        this.llTagSss = linearLayout6;
        this.rlLevel520 = linearLayout7;
        this.rlLevelS = linearLayout8;
        this.rlTag = relativeLayout;
        this.tvTag1314 = textView;
        this.tvTag520 = textView2;
        this.tvTag521 = textView3;
        this.tvTagS = textView4;
        this.tvTagSs = textView5;
        this.tvTagSss = textView6;
        this.viewPager = viewPager2;
        // Set to -1 first, then to 1 under the lock before requestRebind, so the first bind is
        // seen as pending.
        this.dirtyFlags = -1L;
        final LinearLayout linearLayout9 = (LinearLayout) objArr[0];
        linearLayout9.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs only after the flags are set, so any bind it schedules sees pending
        // work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bits, including the -1 set earlier, count as pending.
            if (this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            // Zeroing under the same lock keeps hasPendingBindings consistent with the
            // constructor's writes.
            this.dirtyFlags = 0L;
        }
    }
}
