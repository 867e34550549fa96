/*
 * Holds the views of a recharge-rank header as final fields that a subclass supplies. It has three
 * numbered sets (1 to 3) of description texts, layouts, frames, info layouts and nested row
 * bindings, plus name, score and avatar views, a self entry with its own binding and container,
 * show and hide images, and describe and hint texts. The class has no behavior beyond storing the
 * references its constructor receives.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.widget.GradientTextView;
import live.vopa.base.widget.VerticalMarqueeTextView;

/**
 * Binding for index_fragment_ranking_recharge_header.xml, as the build generates it: the views the
 * layout names, the three top includes in view 1 (headerContainer) and the self include in view 2
 * (selfContainer). {@link RankRechargeHolder} is the binding the data-binding mapper builds.
 */
public abstract class RankRechargeBinding extends ViewDataBinding2 {
  public final AppCompatTextView tvRankDesc1;
  public final AppCompatTextView tvRankDesc2;
  public final AppCompatTextView tvRankDesc3;
  /**
   * Each layout field is a plain view reference; this class adds no state beyond these references,
   * so clearing or changing a view is left to the code that uses the binding.
   */
  public final ConstraintLayout rankTop1Layout;
  public final ConstraintLayout rankTop2Layout;
  public final ConstraintLayout rankTop3Layout;
  public final FrameLayout fl1;
  public final FrameLayout fl2;
  public final FrameLayout fl3;
  public final ImageView ivRankShow;
  public final ImageView ivRankHide;
  public final ConstraintLayout headerContainer;
  /**
   * tvName1, tvName2 and tvScore1 are VerticalMarqueeTextView from the base widget package, unlike
   * the description and hint texts, which are AppCompatTextView.
   */
  public final VerticalMarqueeTextView tvName1;
  public final VerticalMarqueeTextView tvName2;
  public final ConstraintLayout rankTop1InfoLayout;
  public final ConstraintLayout rankTop2InfoLayout;
  public final ConstraintLayout rankTop3InfoLayout;
  public final VerticalMarqueeTextView tvScore1;
  public final ShapeableImageView riv1;
  public final ShapeableImageView riv2;
  public final ShapeableImageView rivTopFriend1;
  public final ShapeableImageView rivTopFriend2;
  public final ShapeableImageView rivTopFriend3;
  public final ShapeableImageView rivSelf;
  /**
   * selfItem is itself a data binding, so its views are reached through it, as in
   * selfItem.selfName, and are not fields of this class.
   */
  public final RankRechargeSelfBinding selfItem;
  public final ConstraintLayout selfContainer;
  public final FrameLayout fl4;
  /**
   * topItem1 to topItem3 are nested RankLowScoreItemBinding instances, each carrying the views of
   * its own include.
   */
  public final RankLowScoreItemBinding topItem1;
  public final RankLowScoreItemBinding topItem2;
  public final RankLowScoreItemBinding topItem3;
  /**
   * rankSelfDescribe is the only GradientTextView here; the first, second and third describe texts
   * are AppCompatTextView.
   */
  public final GradientTextView rankSelfDescribe;
  public final AppCompatTextView rankFirstDescribe;
  public final AppCompatTextView rankSecondDescribe;
  public final AppCompatTextView rankThirdDescribe;
  public final AppCompatTextView selfRankHint1;
  public final AppCompatTextView selfRankHint2;

  /**
   * Protected, so only a subclass or same-package code creates it. Every argument is stored
   * unchanged in the field of the same name, and none is checked for null, so a null passed in
   * stays null.
   */
  protected RankRechargeBinding(Object bindingComponent, View root,
      AppCompatTextView tvRankDesc1,
      AppCompatTextView tvRankDesc2,
      AppCompatTextView tvRankDesc3,
      ConstraintLayout rankTop1Layout,
      ConstraintLayout rankTop2Layout,
      ConstraintLayout rankTop3Layout,
      FrameLayout fl1,
      FrameLayout fl2,
      FrameLayout fl3,
      ImageView ivRankShow,
      ImageView ivRankHide,
      ConstraintLayout headerContainer,
      VerticalMarqueeTextView tvName1,
      VerticalMarqueeTextView tvName2,
      ConstraintLayout rankTop1InfoLayout,
      ConstraintLayout rankTop2InfoLayout,
      ConstraintLayout rankTop3InfoLayout,
      VerticalMarqueeTextView tvScore1,
      ShapeableImageView riv1,
      ShapeableImageView riv2,
      ShapeableImageView rivTopFriend1,
      ShapeableImageView rivTopFriend2,
      ShapeableImageView rivTopFriend3,
      ShapeableImageView rivSelf,
      RankRechargeSelfBinding selfItem,
      ConstraintLayout selfContainer,
      FrameLayout fl4,
      RankLowScoreItemBinding topItem1,
      RankLowScoreItemBinding topItem2,
      RankLowScoreItemBinding topItem3,
      GradientTextView rankSelfDescribe,
      AppCompatTextView rankFirstDescribe,
      AppCompatTextView rankSecondDescribe,
      AppCompatTextView rankThirdDescribe,
      AppCompatTextView selfRankHint1,
      AppCompatTextView selfRankHint2) {
    // bindingComponent and root go to the superclass with the fixed value 4 before any field is
    // set. Because the fields are final, each is assigned exactly once, in this constructor.
    super(root, 4, bindingComponent);
    this.tvRankDesc1 = tvRankDesc1;
    this.tvRankDesc2 = tvRankDesc2;
    this.tvRankDesc3 = tvRankDesc3;
    this.rankTop1Layout = rankTop1Layout;
    this.rankTop2Layout = rankTop2Layout;
    this.rankTop3Layout = rankTop3Layout;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.ivRankShow = ivRankShow;
    this.ivRankHide = ivRankHide;
    this.headerContainer = headerContainer;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.rankTop1InfoLayout = rankTop1InfoLayout;
    this.rankTop2InfoLayout = rankTop2InfoLayout;
    this.rankTop3InfoLayout = rankTop3InfoLayout;
    this.tvScore1 = tvScore1;
    this.riv1 = riv1;
    this.riv2 = riv2;
    this.rivTopFriend1 = rivTopFriend1;
    this.rivTopFriend2 = rivTopFriend2;
    this.rivTopFriend3 = rivTopFriend3;
    this.rivSelf = rivSelf;
    this.selfItem = selfItem;
    this.selfContainer = selfContainer;
    this.fl4 = fl4;
    this.topItem1 = topItem1;
    this.topItem2 = topItem2;
    this.topItem3 = topItem3;
    this.rankSelfDescribe = rankSelfDescribe;
    this.rankFirstDescribe = rankFirstDescribe;
    this.rankSecondDescribe = rankSecondDescribe;
    this.rankThirdDescribe = rankThirdDescribe;
    this.selfRankHint1 = selfRankHint1;
    this.selfRankHint2 = selfRankHint2;
  }
}
