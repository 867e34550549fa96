/*
 * Holds direct references to the views of the level item layout so callers skip repeated lookups.
 * The abstract class is created through inflate or bind, which go through DataBindingUtil and
 * return the layout's generated subclass. The constructor fills each field once from the root, so
 * the fields stay fixed for the binding's life.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import live.vopa.me.R;
import unnamed.ViewDataBinding2;

/**
 * Data binding for me_level_item_fragment.xml, as the build generates it (field names as the fragment
 * and its collectors use them); LevelItemBinding is its implementation, made by the module's mapper.
 */
public abstract class MeLevelItemFragmentBinding extends ViewDataBinding2 {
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

  /**
   * Each lookup uses findViewById on the root, which matches the root itself or any descendant and
   * gives null when the id is absent. Unlike the view-binding classes beside this one, a missing
   * view therefore leaves its field null instead of throwing.
   */
  protected MeLevelItemFragmentBinding(View root) {
    super(root, 0, null);
    x = root.findViewById(R.id.level_card);
    y = root.findViewById(R.id.progress_level);
    X = root.findViewById(R.id.tv_level_value_label);
    Z = root.findViewById(R.id.level_web_view);
    tvNickname = root.findViewById(R.id.tv_nickname);
    tvExceed = root.findViewById(R.id.tv_exceed);
    tvExp = root.findViewById(R.id.tv_exp);
    tvRankTitle = root.findViewById(R.id.tv_rank_title);
    tvRankBadgeTitle = root.findViewById(R.id.tv_rank_badge_title);
    ivMainIcon = root.findViewById(R.id.iv_main_icon);
    ivLargeIcon = root.findViewById(R.id.iv_large_icon);
    tvUpgradeTip = root.findViewById(R.id.tv_upgrade_tip);
    tvCurrentLevel = root.findViewById(R.id.tv_current_level);
    tvNextLevel = root.findViewById(R.id.tv_next_level);
  }

  /**
   * DataBindingUtil picks the binding class generated for me_level_item_fragment, and the return
   * type is inferred from this method's signature. With attachToParent true, the inflated root is
   * added to parent.
   */
  public static MeLevelItemFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.me_level_item_fragment, parent, attachToParent);
  }

  /**
   * Returns the binding already attached to view if there is one, otherwise creates one for it.
   */
  public static MeLevelItemFragmentBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
