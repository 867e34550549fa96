package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for me_level_item_fragment.xml, as the build generates it (field names as the fragment and its collector use them). */
public final class MeLevelItemFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View x;
  public final ProgressBar y;
  public final TextView X;
  public final WebView Z;
  public final TextView tvNickname;
  public final TextView tvExceed;
  public final TextView tvExp;
  public final TextView tvRankTitle;
  public final TextView tvRankBadgeTitle;
  public final AppCompatImageView ivMainIcon;
  public final AppCompatImageView ivLargeIcon;
  public final TextView tvUpgradeTip;
  public final TextView tvCurrentLevel;
  public final TextView tvNextLevel;

  private MeLevelItemFragmentBinding(ConstraintLayout rootView, View x, ProgressBar y, TextView X, WebView Z, TextView tvNickname, TextView tvExceed, TextView tvExp, TextView tvRankTitle, TextView tvRankBadgeTitle, AppCompatImageView ivMainIcon, AppCompatImageView ivLargeIcon, TextView tvUpgradeTip, TextView tvCurrentLevel, TextView tvNextLevel) {
    this.rootView = rootView;
    this.x = x;
    this.y = y;
    this.X = X;
    this.Z = Z;
    this.tvNickname = tvNickname;
    this.tvExceed = tvExceed;
    this.tvExp = tvExp;
    this.tvRankTitle = tvRankTitle;
    this.tvRankBadgeTitle = tvRankBadgeTitle;
    this.ivMainIcon = ivMainIcon;
    this.ivLargeIcon = ivLargeIcon;
    this.tvUpgradeTip = tvUpgradeTip;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvNextLevel = tvNextLevel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeLevelItemFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeLevelItemFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_level_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeLevelItemFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.level_card;
      View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }
      id = R.id.progress_level;
      ProgressBar y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }
      id = R.id.tv_level_value_label;
      TextView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }
      id = R.id.level_web_view;
      WebView Z = ViewBindings.findChildViewById(rootView, id);
      if (Z == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tv_exceed;
      TextView tvExceed = ViewBindings.findChildViewById(rootView, id);
      if (tvExceed == null) {
        break missingId;
      }
      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }
      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }
      id = R.id.tv_rank_badge_title;
      TextView tvRankBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBadgeTitle == null) {
        break missingId;
      }
      id = R.id.iv_main_icon;
      AppCompatImageView ivMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }
      id = R.id.iv_large_icon;
      AppCompatImageView ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }
      id = R.id.tv_upgrade_tip;
      TextView tvUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }
      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }
      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }
      return new MeLevelItemFragmentBinding((ConstraintLayout) rootView, x, y, X, Z, tvNickname, tvExceed, tvExp, tvRankTitle, tvRankBadgeTitle, ivMainIcon, ivLargeIcon, tvUpgradeTip, tvCurrentLevel, tvNextLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
