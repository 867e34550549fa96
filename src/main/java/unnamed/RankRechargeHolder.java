package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.widget.GradientTextView;
import live.vopa.base.widget.VerticalMarqueeTextView;
import live.vopa.index.R;

public final class RankRechargeHolder extends RankRechargeBinding{

    public static final ObjectHolder layoutIdCache;
    public static final SparseIntArray viewIdCache;

    /**
     * Read and written only under this object's lock. 0 means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // 60 slots cover every index used below, from 0 to 59 (59 + 1 = 60).
        layoutIdCache = new ObjectHolder(60);
        // The three arrays are parallel: name i, index i and layout i belong together. Indices 3,
        // 4 and 5 all include the same small layout, and index 6 includes the self layout.
        layoutIdCache.setPermissions(1, new String[]{"index_item_rank_recharge_top_small", "index_item_rank_recharge_top_small", "index_item_rank_recharge_top_small"}, new int[]{3, 4, 5}, new int[]{R.layout.index_item_rank_recharge_top_small, R.layout.index_item_rank_recharge_top_small, R.layout.index_item_rank_recharge_top_small});
        layoutIdCache.setPermissions(2, new String[]{"index_item_rank_recharge_self"}, new int[]{6}, new int[]{R.layout.index_item_rank_recharge_self});

        // Maps view ids to indices 7 to 59. Each index must be unique, must not clash with 3 to 6,
        // and must stay below 60.
        viewIdCache = new SparseIntArray();
        viewIdCache.put(R.id.gl_top1_top, 7);
        viewIdCache.put(R.id.gl_top23_top, 8);
        viewIdCache.put(R.id.gl_small_top, 9);
        viewIdCache.put(R.id.gl_self_top, 10);
        viewIdCache.put(R.id.fl_1, 11);
        viewIdCache.put(R.id.gl_top1_avatar_top, 12);
        viewIdCache.put(R.id.gl_top1_friend_top, 13);
        viewIdCache.put(R.id.gl_top1_text_top, 14);
        viewIdCache.put(R.id.riv_1, 15);
        viewIdCache.put(R.id.iv_top1_bg, 16);
        viewIdCache.put(R.id.fl_top1_friend, 17);
        viewIdCache.put(R.id.riv_top1_friend_avatar, 18);
        viewIdCache.put(R.id.iv_rank_top_friend, 19);
        viewIdCache.put(R.id.btn_top1_friend, 20);
        viewIdCache.put(R.id.rank_top1_info_layout, 21);
        viewIdCache.put(R.id.tv_name1, 22);
        viewIdCache.put(R.id.rank_top1_amount_layout, 23);
        viewIdCache.put(R.id.rank_top1_coin, 24);
        viewIdCache.put(R.id.tv_score1, 25);
        viewIdCache.put(R.id.rank_top_describe, 26);
        viewIdCache.put(R.id.fl_2, 27);
        viewIdCache.put(R.id.gl_top2_avatar_top, 28);
        viewIdCache.put(R.id.gl_top2_friend_top, 29);
        viewIdCache.put(R.id.gl_top2_text_top, 30);
        viewIdCache.put(R.id.riv_2, 31);
        viewIdCache.put(R.id.iv_top2_bg, 32);
        viewIdCache.put(R.id.fl_top2_friend, 33);
        viewIdCache.put(R.id.riv_top2_friend_avatar, 34);
        viewIdCache.put(R.id.btn_top2_friend, 35);
        viewIdCache.put(R.id.rank_top2_info_layout, 36);
        viewIdCache.put(R.id.tv_name2, 37);
        viewIdCache.put(R.id.rank_top2_amount_layout, 38);
        viewIdCache.put(R.id.rank_top2_coin, 39);
        viewIdCache.put(R.id.tv_score2, 40);
        viewIdCache.put(R.id.rank_second_describe, 41);
        viewIdCache.put(R.id.fl_3, 42);
        viewIdCache.put(R.id.gl_top3_avatar_top, 43);
        viewIdCache.put(R.id.gl_top3_friend_top, 44);
        viewIdCache.put(R.id.gl_top3_text_top, 45);
        viewIdCache.put(R.id.riv_3, 46);
        viewIdCache.put(R.id.iv_top3_bg, 47);
        viewIdCache.put(R.id.fl_top3_friend, 48);
        viewIdCache.put(R.id.riv_top3_friend_avatar, 49);
        viewIdCache.put(R.id.btn_top3_friend, 50);
        viewIdCache.put(R.id.rank_top3_info_layout, 51);
        viewIdCache.put(R.id.tv_name3, 52);
        viewIdCache.put(R.id.rank_top3_amount_layout, 53);
        viewIdCache.put(R.id.rank_top3_coin, 54);
        viewIdCache.put(R.id.tv_score3, 55);
        viewIdCache.put(R.id.rank_third_describe, 56);
        viewIdCache.put(R.id.self_show_or_hide, 57);
        viewIdCache.put(R.id.iv_rank_show, 58);
        viewIdCache.put(R.id.iv_rank_hide, 59);
    }

    @Override
    public final boolean isDirty() {
        // The lock covers only mDirtyFlags. Child bindings are queried after it is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Dirty if any of the four child bindings is dirty. Evaluation stops at the first dirty
        // one.
        return (this.rankSmallBinding1.isDirty() || (this.rankSmallBinding2.isDirty() || (this.rankSmallBinding3.isDirty() || this.rankSelfBinding.isDirty())));
    }

    @Override
    public final void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // The superclass is bound first. Then each child gets the same owner so all four follow
        // one lifecycle.
        super.bindLifecycle(lifecycleOwner);
        this.rankSmallBinding1.bindLifecycle(lifecycleOwner);
        this.rankSmallBinding2.bindLifecycle(lifecycleOwner);
        this.rankSmallBinding3.bindLifecycle(lifecycleOwner);
        this.rankSelfBinding.bindLifecycle(lifecycleOwner);
    }

    @Override
    public final void clearState() {
        synchronized (this) {
            // Own flags are reset under the lock first. Then each child is asked to invalidate.
            mDirtyFlags = 0;
        }
        this.rankSmallBinding1.invalidateBindings();
        this.rankSmallBinding2.invalidateBindings();
        this.rankSmallBinding3.invalidateBindings();
        this.rankSelfBinding.invalidateBindings();
    }


    /**
     * Arguments are forwarded in the same order. That order must match the superclass constructor
     * parameter for parameter.
     */
    public RankRechargeHolder(BindingComponent owner, View root, AppCompatTextView tvRankDesc1, AppCompatTextView tvRankDesc2, AppCompatTextView tvRankDesc3, ConstraintLayout rankTop1Layout, ConstraintLayout rankTop2Layout, ConstraintLayout rankTop3Layout, FrameLayout fl1, FrameLayout fl2, FrameLayout fl3, ImageView ivRankShow, ImageView ivRankHide, ConstraintLayout selfShowOrHide, VerticalMarqueeTextView tvName1, VerticalMarqueeTextView tvName2, ConstraintLayout rankTop1InfoLayout, ConstraintLayout rankTop2InfoLayout, ConstraintLayout rankTop3InfoLayout, VerticalMarqueeTextView tvScore1, ShapeableImageView riv1, ShapeableImageView riv2, ShapeableImageView rivTopFriend1, ShapeableImageView rivTopFriend2, ShapeableImageView rivTopFriend3, ShapeableImageView rivSelf, RankSelfItemBinding iconStarView, ConstraintLayout rankSelfShowLayout, FrameLayout fl4, RankLowScoreItemBinding rankLowSmallLayout1, RankLowScoreItemBinding rankLowSmallLayout2, RankLowScoreItemBinding rankLowSmallLayout3, GradientTextView rankSelfDescribe, AppCompatTextView rankFirstDescribe, AppCompatTextView rankSecondDescribe, AppCompatTextView rankThirdDescribe, AppCompatTextView selfRankHint1, AppCompatTextView selfRankHint2) {

        super(owner, root, tvRankDesc1, tvRankDesc2, tvRankDesc3, rankTop1Layout, rankTop2Layout, rankTop3Layout, fl1, fl2, fl3, ivRankShow,
            ivRankHide, selfShowOrHide, tvName1, tvName2, rankTop1InfoLayout, rankTop2InfoLayout,
            rankTop3InfoLayout, tvScore1, riv1, riv2, rivTopFriend1, rivTopFriend2, rivTopFriend3,
            rivSelf, iconStarView, rankSelfShowLayout, fl4, rankLowSmallLayout1, rankLowSmallLayout2,
            rankLowSmallLayout3, rankSelfDescribe, rankFirstDescribe, rankSecondDescribe, rankThirdDescribe,
            selfRankHint1, selfRankHint2);
    }
}
