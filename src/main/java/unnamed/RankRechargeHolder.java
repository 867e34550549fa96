/*
 * Data-binding class for the recharge ranking layout. Its static tables give the binding slot of
 * each included layout and each id-bearing view. dirtyFlags, guarded by this object's lock,
 * records whether a rebind is due. Four child bindings, topItem1, topItem2, topItem3 and selfItem,
 * receive the same lifecycle owner and invalidation as the parent, and they are also checked for
 * pending work. The constructor passes every view straight to RankRechargeBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.widget.GradientTextView;
import live.vopa.base.widget.VerticalMarqueeTextView;
import live.vopa.index.R;

public final class RankRechargeHolder extends RankRechargeBinding implements ViewBinding {

    /**
     * Sixty slots, indexes 0 to 59, matching the highest index used below.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    /**
     * 16L is set by invalidateAll and cleared by executeBindings. Any non-zero value means a
     * rebind is due.
     */
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(60);
        // Slot 1 holds three copies of the small top layout, at slots 3, 4 and 5.
        includes.setIncludes(1, new String[]{"index_item_rank_recharge_top_small", "index_item_rank_recharge_top_small", "index_item_rank_recharge_top_small"}, new int[]{3, 4, 5}, new int[]{R.layout.index_item_rank_recharge_top_small, R.layout.index_item_rank_recharge_top_small, R.layout.index_item_rank_recharge_top_small});
        // Slot 2 holds the self layout, at slot 6.
        includes.setIncludes(2, new String[]{"index_item_rank_recharge_self"}, new int[]{6}, new int[]{R.layout.index_item_rank_recharge_self});

        // Maps view ids to slots 7 to 59, following the include slots 3 to 6.
        viewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are the four top guidelines. Each map key must be a distinct id, because a
        // second put with the same id overwrites the first.
        viewsWithIds.put(R.id.gl_top1_top, 7);
        viewsWithIds.put(R.id.gl_top23_top, 8);
        viewsWithIds.put(R.id.gl_small_top, 9);
        viewsWithIds.put(R.id.gl_self_top, 10);
        // Slots 11 to 26 cover the first-place group, from its frame to its description.
        viewsWithIds.put(R.id.fl_1, 11);
        viewsWithIds.put(R.id.gl_top1_avatar_top, 12);
        viewsWithIds.put(R.id.gl_top1_friend_top, 13);
        viewsWithIds.put(R.id.gl_top1_text_top, 14);
        viewsWithIds.put(R.id.riv_1, 15);
        viewsWithIds.put(R.id.iv_top1_bg, 16);
        viewsWithIds.put(R.id.fl_top1_friend, 17);
        viewsWithIds.put(R.id.riv_top1_friend_avatar, 18);
        viewsWithIds.put(R.id.iv_rank_top_friend, 19);
        viewsWithIds.put(R.id.btn_top1_friend, 20);
        viewsWithIds.put(R.id.rank_top1_info_layout, 21);
        viewsWithIds.put(R.id.tv_name1, 22);
        viewsWithIds.put(R.id.rank_top1_amount_layout, 23);
        viewsWithIds.put(R.id.rank_top1_coin, 24);
        viewsWithIds.put(R.id.tv_score1, 25);
        viewsWithIds.put(R.id.rank_top_describe, 26);
        // Slots 27 to 41 repeat the same pattern for second place, without a friend rank icon.
        viewsWithIds.put(R.id.fl_2, 27);
        viewsWithIds.put(R.id.gl_top2_avatar_top, 28);
        viewsWithIds.put(R.id.gl_top2_friend_top, 29);
        viewsWithIds.put(R.id.gl_top2_text_top, 30);
        viewsWithIds.put(R.id.riv_2, 31);
        viewsWithIds.put(R.id.iv_top2_bg, 32);
        viewsWithIds.put(R.id.fl_top2_friend, 33);
        viewsWithIds.put(R.id.riv_top2_friend_avatar, 34);
        viewsWithIds.put(R.id.btn_top2_friend, 35);
        viewsWithIds.put(R.id.rank_top2_info_layout, 36);
        viewsWithIds.put(R.id.tv_name2, 37);
        viewsWithIds.put(R.id.rank_top2_amount_layout, 38);
        viewsWithIds.put(R.id.rank_top2_coin, 39);
        viewsWithIds.put(R.id.tv_score2, 40);
        viewsWithIds.put(R.id.rank_second_describe, 41);
        // Slots 42 to 56 cover third place in the same order.
        viewsWithIds.put(R.id.fl_3, 42);
        viewsWithIds.put(R.id.gl_top3_avatar_top, 43);
        viewsWithIds.put(R.id.gl_top3_friend_top, 44);
        viewsWithIds.put(R.id.gl_top3_text_top, 45);
        viewsWithIds.put(R.id.riv_3, 46);
        viewsWithIds.put(R.id.iv_top3_bg, 47);
        viewsWithIds.put(R.id.fl_top3_friend, 48);
        viewsWithIds.put(R.id.riv_top3_friend_avatar, 49);
        viewsWithIds.put(R.id.btn_top3_friend, 50);
        viewsWithIds.put(R.id.rank_top3_info_layout, 51);
        viewsWithIds.put(R.id.tv_name3, 52);
        viewsWithIds.put(R.id.rank_top3_amount_layout, 53);
        viewsWithIds.put(R.id.rank_top3_coin, 54);
        viewsWithIds.put(R.id.tv_score3, 55);
        viewsWithIds.put(R.id.rank_third_describe, 56);
        // Slots 57 to 59 are the self show and hide toggle and its two icons.
        viewsWithIds.put(R.id.self_show_or_hide, 57);
        viewsWithIds.put(R.id.iv_rank_show, 58);
        viewsWithIds.put(R.id.iv_rank_hide, 59);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only dirtyFlags. Child bindings are queried after it is released.
        synchronized (this) {
            // A flag on the parent answers true without asking the children.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The children are asked in order, and the check stops at the first one with pending work.
        return (this.topItem1.hasPendingBindings() || (this.topItem2.hasPendingBindings() || (this.topItem3.hasPendingBindings() || this.selfItem.hasPendingBindings())));
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent records the owner first, and each child then gets the same owner so that all
        // of them observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.topItem1.setLifecycleOwner(lifecycleOwner);
        this.topItem2.setLifecycleOwner(lifecycleOwner);
        this.topItem3.setLifecycleOwner(lifecycleOwner);
        this.selfItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Own flags are set to the layout's bit under the lock first. Then each child is asked to
            // invalidate, and a rebind is requested.
            dirtyFlags = 16L;
        }
        // The children are invalidated outside the lock, so the parent's lock is never held while
        // a child works.
        this.topItem1.invalidateAll();
        this.topItem2.invalidateAll();
        this.topItem3.invalidateAll();
        this.selfItem.invalidateAll();
        // The rebind is requested only after every child is marked dirty, so the next pass sees
        // all of them.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // The layout has no variables: a rebind only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    public RankRechargeHolder(DataBindingComponent owner, View root, AppCompatTextView tvRankDesc1, AppCompatTextView tvRankDesc2, AppCompatTextView tvRankDesc3, ConstraintLayout rankTop1Layout, ConstraintLayout rankTop2Layout, ConstraintLayout rankTop3Layout, FrameLayout fl1, FrameLayout fl2, FrameLayout fl3, ImageView ivRankShow, ImageView ivRankHide, ConstraintLayout selfShowOrHide, VerticalMarqueeTextView tvName1, VerticalMarqueeTextView tvName2, ConstraintLayout rankTop1InfoLayout, ConstraintLayout rankTop2InfoLayout, ConstraintLayout rankTop3InfoLayout, VerticalMarqueeTextView tvScore1, ShapeableImageView riv1, ShapeableImageView riv2, ShapeableImageView rivTopFriend1, ShapeableImageView rivTopFriend2, ShapeableImageView rivTopFriend3, ShapeableImageView rivSelf, RankRechargeSelfBinding iconStarView, ConstraintLayout rankSelfShowLayout, FrameLayout fl4, RankLowScoreItemBinding rankLowSmallLayout1, RankLowScoreItemBinding rankLowSmallLayout2, RankLowScoreItemBinding rankLowSmallLayout3, GradientTextView rankSelfDescribe, AppCompatTextView rankFirstDescribe, AppCompatTextView rankSecondDescribe, AppCompatTextView rankThirdDescribe, AppCompatTextView selfRankHint1, AppCompatTextView selfRankHint2) {

        // The views are passed in the same order as the parameters. The superclass defines which
        // field each one fills.
        super(owner, root, tvRankDesc1, tvRankDesc2, tvRankDesc3, rankTop1Layout, rankTop2Layout, rankTop3Layout, fl1, fl2, fl3, ivRankShow,
            ivRankHide, selfShowOrHide, tvName1, tvName2, rankTop1InfoLayout, rankTop2InfoLayout,
            rankTop3InfoLayout, tvScore1, riv1, riv2, rivTopFriend1, rivTopFriend2, rivTopFriend3,
            rivSelf, iconStarView, rankSelfShowLayout, fl4, rankLowSmallLayout1, rankLowSmallLayout2,
            rankLowSmallLayout3, rankSelfDescribe, rankFirstDescribe, rankSecondDescribe, rankThirdDescribe,
            selfRankHint1, selfRankHint2);
    }
}
