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
import live.vopa.R;

/** Binding for ranking_recharge_header.xml, as the build generates it. */
public final class RankingRechargeHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View rankRow4;
  public final View rankRow5;
  public final View rankRow6;
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final TextView tvHint;
  public final View displayFriendEntrance;
  public final View isInitialized;
  public final FrameLayout selfRankContainer;
  public final ConstraintLayout hintPanel;
  public final View hintPanelAlt;
  public final View topCard1;
  public final ImageView topAvatar1;
  public final ImageView topCardFrame1;
  public final View topNameView1;
  public final View topScoreView1;
  public final View topHonorView1;
  public final View topCard2;
  public final ImageView topAvatar2;
  public final ImageView topCardFrame2;
  public final View topNameView2;
  public final View topScoreView2;
  public final View topHonorView2;
  public final View topCard3;
  public final ImageView topAvatar3;
  public final ImageView topCardFrame3;
  public final View topNameView3;
  public final View topScoreView3;
  public final View topHonorView3;
  public final View selfRow;

  private RankingRechargeHeaderBinding(ConstraintLayout rootView, View rankRow4, View rankRow5, View rankRow6, TextView tvTitle, TextView tvSubtitle, TextView tvHint, View displayFriendEntrance, View isInitialized, FrameLayout selfRankContainer, ConstraintLayout hintPanel, View hintPanelAlt, View topCard1, ImageView topAvatar1, ImageView topCardFrame1, View topNameView1, View topScoreView1, View topHonorView1, View topCard2, ImageView topAvatar2, ImageView topCardFrame2, View topNameView2, View topScoreView2, View topHonorView2, View topCard3, ImageView topAvatar3, ImageView topCardFrame3, View topNameView3, View topScoreView3, View topHonorView3, View selfRow) {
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RankingRechargeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankingRechargeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranking_recharge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankingRechargeHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rank_row4;
      View rankRow4 = ViewBindings.findChildViewById(rootView, id);
      if (rankRow4 == null) {
        break missingId;
      }
      id = R.id.rank_row5;
      View rankRow5 = ViewBindings.findChildViewById(rootView, id);
      if (rankRow5 == null) {
        break missingId;
      }
      id = R.id.rank_row6;
      View rankRow6 = ViewBindings.findChildViewById(rootView, id);
      if (rankRow6 == null) {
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
      ImageView topAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar1 == null) {
        break missingId;
      }
      id = R.id.top_card_frame1;
      ImageView topCardFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (topCardFrame1 == null) {
        break missingId;
      }
      id = R.id.top_name_view1;
      View topNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (topNameView1 == null) {
        break missingId;
      }
      id = R.id.top_score_view1;
      View topScoreView1 = ViewBindings.findChildViewById(rootView, id);
      if (topScoreView1 == null) {
        break missingId;
      }
      id = R.id.top_honor_view1;
      View topHonorView1 = ViewBindings.findChildViewById(rootView, id);
      if (topHonorView1 == null) {
        break missingId;
      }
      id = R.id.top_card2;
      View topCard2 = ViewBindings.findChildViewById(rootView, id);
      if (topCard2 == null) {
        break missingId;
      }
      id = R.id.top_avatar2;
      ImageView topAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar2 == null) {
        break missingId;
      }
      id = R.id.top_card_frame2;
      ImageView topCardFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (topCardFrame2 == null) {
        break missingId;
      }
      id = R.id.top_name_view2;
      View topNameView2 = ViewBindings.findChildViewById(rootView, id);
      if (topNameView2 == null) {
        break missingId;
      }
      id = R.id.top_score_view2;
      View topScoreView2 = ViewBindings.findChildViewById(rootView, id);
      if (topScoreView2 == null) {
        break missingId;
      }
      id = R.id.top_honor_view2;
      View topHonorView2 = ViewBindings.findChildViewById(rootView, id);
      if (topHonorView2 == null) {
        break missingId;
      }
      id = R.id.top_card3;
      View topCard3 = ViewBindings.findChildViewById(rootView, id);
      if (topCard3 == null) {
        break missingId;
      }
      id = R.id.top_avatar3;
      ImageView topAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar3 == null) {
        break missingId;
      }
      id = R.id.top_card_frame3;
      ImageView topCardFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (topCardFrame3 == null) {
        break missingId;
      }
      id = R.id.top_name_view3;
      View topNameView3 = ViewBindings.findChildViewById(rootView, id);
      if (topNameView3 == null) {
        break missingId;
      }
      id = R.id.top_score_view3;
      View topScoreView3 = ViewBindings.findChildViewById(rootView, id);
      if (topScoreView3 == null) {
        break missingId;
      }
      id = R.id.top_honor_view3;
      View topHonorView3 = ViewBindings.findChildViewById(rootView, id);
      if (topHonorView3 == null) {
        break missingId;
      }
      id = R.id.self_row;
      View selfRow = ViewBindings.findChildViewById(rootView, id);
      if (selfRow == null) {
        break missingId;
      }
      return new RankingRechargeHeaderBinding((ConstraintLayout) rootView, rankRow4, rankRow5, rankRow6, tvTitle, tvSubtitle, tvHint, displayFriendEntrance, isInitialized, selfRankContainer, hintPanel, hintPanelAlt, topCard1, topAvatar1, topCardFrame1, topNameView1, topScoreView1, topHonorView1, topCard2, topAvatar2, topCardFrame2, topNameView2, topScoreView2, topHonorView2, topCard3, topAvatar3, topCardFrame3, topNameView3, topScoreView3, topHonorView3, selfRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
