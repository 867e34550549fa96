/*
 * Binds the ranking recharge header layout in one pass. inflate builds the view tree, then bind
 * looks up every required view by id and fails fast, naming the first one missing. It then wraps
 * the three row includes and the self-row include in their own bindings. The three top-friend
 * views skip that check and go to RankViewsBinding as its first, second and third view, where they
 * may be null. Calls run inflate, then bind, then the private constructor, which only stores
 * references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;

/** Binding for ranking_recharge_header.xml, as the build generates it. */
public final class RankingRechargeHeaderBinding extends RankViewsBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the layout root through the
   * ViewBinding contract.
   */
  private final ConstraintLayout rootView;
  /**
   * rankRow4 to rankRow6 wrap included layouts; their views are reached through each nested
   * binding.
   */
  public final RankLowScoreItemBinding rankRow4;
  public final RankLowScoreItemBinding rankRow5;
  public final RankLowScoreItemBinding rankRow6;
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final TextView tvHint;
  public final View displayFriendEntrance;
  public final View isInitialized;
  public final FrameLayout selfRankContainer;
  public final ConstraintLayout hintPanel;
  public final View hintPanelAlt;
  /**
   * Each of the three top cards has the same six views, numbered 1 to 3: card, avatar, frame, name
   * text, score text and honor text.
   */
  public final View topCard1;
  public final ShapeableImageView topAvatar1;
  public final ImageView topCardFrame1;
  public final TextView topNameView1;
  public final TextView topScoreView1;
  public final TextView topHonorView1;
  public final View topCard2;
  public final ShapeableImageView topAvatar2;
  public final ImageView topCardFrame2;
  public final TextView topNameView2;
  public final TextView topScoreView2;
  public final TextView topHonorView2;
  public final View topCard3;
  public final ShapeableImageView topAvatar3;
  public final ImageView topCardFrame3;
  public final TextView topNameView3;
  public final TextView topScoreView3;
  public final TextView topHonorView3;
  public final RankRechargeSelfBinding selfRow;

  /**
   * Private, so instances come only from bind. The last three arguments are not stored here but
   * passed to super; every other argument goes into the field of the same name.
   */
  private RankingRechargeHeaderBinding(ConstraintLayout rootView, RankLowScoreItemBinding rankRow4, RankLowScoreItemBinding rankRow5, RankLowScoreItemBinding rankRow6, TextView tvTitle, TextView tvSubtitle, TextView tvHint, View displayFriendEntrance, View isInitialized, FrameLayout selfRankContainer, ConstraintLayout hintPanel, View hintPanelAlt, View topCard1, ShapeableImageView topAvatar1, ImageView topCardFrame1, TextView topNameView1, TextView topScoreView1, TextView topHonorView1, View topCard2, ShapeableImageView topAvatar2, ImageView topCardFrame2, TextView topNameView2, TextView topScoreView2, TextView topHonorView2, View topCard3, ShapeableImageView topAvatar3, ImageView topCardFrame3, TextView topNameView3, TextView topScoreView3, TextView topHonorView3, RankRechargeSelfBinding selfRow, View topFriend1, View topFriend2, View topFriend3) {
    // super must be the first statement, so the friend views reach RankViewsBinding before any
    // field of this class is set.
    super(topFriend1, topFriend2, topFriend3);
    this.rootView = rootView;
    this.rankRow4 = rankRow4;
    this.rankRow5 = rankRow5;
    this.rankRow6 = rankRow6;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvHint = tvHint;
    this.displayFriendEntrance = displayFriendEntrance;
    this.isInitialized = isInitialized;
    this.selfRankContainer = selfRankContainer;
    this.hintPanel = hintPanel;
    this.hintPanelAlt = hintPanelAlt;
    this.topCard1 = topCard1;
    this.topAvatar1 = topAvatar1;
    this.topCardFrame1 = topCardFrame1;
    this.topNameView1 = topNameView1;
    this.topScoreView1 = topScoreView1;
    this.topHonorView1 = topHonorView1;
    this.topCard2 = topCard2;
    this.topAvatar2 = topAvatar2;
    this.topCardFrame2 = topCardFrame2;
    this.topNameView2 = topNameView2;
    this.topScoreView2 = topScoreView2;
    this.topHonorView2 = topHonorView2;
    this.topCard3 = topCard3;
    this.topAvatar3 = topAvatar3;
    this.topCardFrame3 = topCardFrame3;
    this.topNameView3 = topNameView3;
    this.topScoreView3 = topScoreView3;
    this.topHonorView3 = topHonorView3;
    this.selfRow = selfRow;
  }

  /**
   * Returns the ConstraintLayout that bind cast and passed in.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is not attached to any parent.
   */
  public static RankingRechargeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankingRechargeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so bind receives the
    // layout's own root; the root is added to parent by hand just below.
    View root = inflater.inflate(R.layout.ranking_recharge_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads views from an already inflated tree. rootView must be this layout's ConstraintLayout
   * root, or the cast at the end throws.
   */
  public static RankingRechargeHeaderBinding bind(View rootView) {
    // id always holds the id currently being looked up, so after any break it names the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the throw below, and passing
    // every check reaches the return inside.
    missingId: {
      id = R.id.rank_row4;
      // findChildViewById returns null when no view under rootView has the id.
      View rankRow4View = ViewBindings.findChildViewById(rootView, id);
      if (rankRow4View == null) {
        break missingId;
      }
      id = R.id.rank_row5;
      View rankRow5View = ViewBindings.findChildViewById(rootView, id);
      if (rankRow5View == null) {
        break missingId;
      }
      id = R.id.rank_row6;
      View rankRow6View = ViewBindings.findChildViewById(rootView, id);
      if (rankRow6View == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }
      // Lookups run in the order written, and only the first one that fails is reported; if both
      // tv_hint and top_card1 are missing, the message names tv_hint.
      id = R.id.display_friend_entrance;
      View displayFriendEntrance = ViewBindings.findChildViewById(rootView, id);
      if (displayFriendEntrance == null) {
        break missingId;
      }
      id = R.id.is_initialized;
      View isInitialized = ViewBindings.findChildViewById(rootView, id);
      if (isInitialized == null) {
        break missingId;
      }
      id = R.id.self_rank_container;
      FrameLayout selfRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfRankContainer == null) {
        break missingId;
      }
      id = R.id.hint_panel;
      ConstraintLayout hintPanel = ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }
      id = R.id.hint_panel_alt;
      View hintPanelAlt = ViewBindings.findChildViewById(rootView, id);
      if (hintPanelAlt == null) {
        break missingId;
      }
      id = R.id.top_card1;
      View topCard1 = ViewBindings.findChildViewById(rootView, id);
      if (topCard1 == null) {
        break missingId;
      }
      id = R.id.top_avatar1;
      ShapeableImageView topAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar1 == null) {
        break missingId;
      }
      id = R.id.top_card_frame1;
      ImageView topCardFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (topCardFrame1 == null) {
        break missingId;
      }
      id = R.id.top_name_view1;
      TextView topNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (topNameView1 == null) {
        break missingId;
      }
      id = R.id.top_score_view1;
      TextView topScoreView1 = ViewBindings.findChildViewById(rootView, id);
      if (topScoreView1 == null) {
        break missingId;
      }
      id = R.id.top_honor_view1;
      TextView topHonorView1 = ViewBindings.findChildViewById(rootView, id);
      if (topHonorView1 == null) {
        break missingId;
      }
      id = R.id.top_card2;
      View topCard2 = ViewBindings.findChildViewById(rootView, id);
      if (topCard2 == null) {
        break missingId;
      }
      id = R.id.top_avatar2;
      ShapeableImageView topAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar2 == null) {
        break missingId;
      }
      id = R.id.top_card_frame2;
      ImageView topCardFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (topCardFrame2 == null) {
        break missingId;
      }
      id = R.id.top_name_view2;
      TextView topNameView2 = ViewBindings.findChildViewById(rootView, id);
      if (topNameView2 == null) {
        break missingId;
      }
      id = R.id.top_score_view2;
      TextView topScoreView2 = ViewBindings.findChildViewById(rootView, id);
      if (topScoreView2 == null) {
        break missingId;
      }
      id = R.id.top_honor_view2;
      TextView topHonorView2 = ViewBindings.findChildViewById(rootView, id);
      if (topHonorView2 == null) {
        break missingId;
      }
      id = R.id.top_card3;
      View topCard3 = ViewBindings.findChildViewById(rootView, id);
      if (topCard3 == null) {
        break missingId;
      }
      id = R.id.top_avatar3;
      ShapeableImageView topAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar3 == null) {
        break missingId;
      }
      id = R.id.top_card_frame3;
      ImageView topCardFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (topCardFrame3 == null) {
        break missingId;
      }
      id = R.id.top_name_view3;
      TextView topNameView3 = ViewBindings.findChildViewById(rootView, id);
      if (topNameView3 == null) {
        break missingId;
      }
      id = R.id.top_score_view3;
      TextView topScoreView3 = ViewBindings.findChildViewById(rootView, id);
      if (topScoreView3 == null) {
        break missingId;
      }
      id = R.id.top_honor_view3;
      TextView topHonorView3 = ViewBindings.findChildViewById(rootView, id);
      if (topHonorView3 == null) {
        break missingId;
      }
      // self_row is the last required view, so once it is found every check has passed.
      id = R.id.self_row;
      View selfRowView = ViewBindings.findChildViewById(rootView, id);
      if (selfRowView == null) {
        break missingId;
      }
      // The rows and the self row are included layouts with their own data bindings.
      RankLowScoreItemBinding rankRow4 = new RankLowScoreItemBinding(rankRow4View);
      RankLowScoreItemBinding rankRow5 = new RankLowScoreItemBinding(rankRow5View);
      RankLowScoreItemBinding rankRow6 = new RankLowScoreItemBinding(rankRow6View);
      // selfRow wraps the include with RankRechargeSelfBinding, whose own lookups leave null
      // fields rather than throw for missing children.
      RankRechargeSelfBinding selfRow = new RankRechargeSelfBinding(selfRowView);
      // Unlike the views above, the three friend views use plain findViewById with no null check,
      // so a layout without them still binds and RankViewsBinding gets null for each absent one.
      View topFriend1 = rootView.findViewById(R.id.top_friend1);
      View topFriend2 = rootView.findViewById(R.id.top_friend2);
      View topFriend3 = rootView.findViewById(R.id.top_friend3);
      // The cast needs the root to be a ConstraintLayout; another root type throws
      // ClassCastException here, even after all id checks have passed.
      return new RankingRechargeHeaderBinding((ConstraintLayout) rootView, rankRow4, rankRow5, rankRow6, tvTitle, tvSubtitle, tvHint, displayFriendEntrance, isInitialized, selfRankContainer, hintPanel, hintPanelAlt, topCard1, topAvatar1, topCardFrame1, topNameView1, topScoreView1, topHonorView1, topCard2, topAvatar2, topCardFrame2, topNameView2, topScoreView2, topHonorView2, topCard3, topAvatar3, topCardFrame3, topNameView3, topScoreView3, topHonorView3, selfRow, topFriend1, topFriend2, topFriend3);
    }
    // Reached only after a break. getResourceName turns the saved id into its full name, of the
    // form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind therefore see a NullPointerException, carrying that resource name, for any
    // missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
