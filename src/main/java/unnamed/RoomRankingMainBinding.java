/*
 * Binds the room ranking screen: a toolbar with close and info icons, charm and wealth tab labels
 * with an indicator view, a background image and a ViewPager, all under a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind looks up the eight children one by
 * one; at the first missing one it leaves the labeled block and throws a NullPointerException
 * naming that id. The binding is built only once every lookup succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import live.vopa.R;

/** Binding for room_ranking_main.xml, as the build generates it. */
public final class RoomRankingMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ConstraintLayout toolbar;
  public final ImageView ivClose;
  public final ImageView ivInfo;
  public final AppCompatTextView tvCharmTab;
  public final AppCompatTextView tvWealthTab;
  /**
   * This field is declared as a plain View, so any widget type carrying tab_indicator passes the
   * lookup.
   */
  public final View tabIndicator;
  public final ImageView ivRankBackground;
  public final ViewPager viewPager;

  private RoomRankingMainBinding(ConstraintLayout rootView, ConstraintLayout toolbar, ImageView ivClose, ImageView ivInfo, AppCompatTextView tvCharmTab, AppCompatTextView tvWealthTab, View tabIndicator, ImageView ivRankBackground, ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.tvCharmTab = tvCharmTab;
    this.tvWealthTab = tvWealthTab;
    this.tabIndicator = tabIndicator;
    this.ivRankBackground = ivRankBackground;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomRankingMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomRankingMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent, when given, only lends layout params.
    // addView below needs the parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.room_ranking_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomRankingMainBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so the error names
    // the first absent view. For example, with toolbar and iv_close present but iv_info missing,
    // bind throws naming iv_info and never looks at the tabs or the pager.
    missingId: {
      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }
      id = R.id.tv_charm_tab;
      AppCompatTextView tvCharmTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmTab == null) {
        break missingId;
      }
      id = R.id.tv_wealth_tab;
      AppCompatTextView tvWealthTab = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthTab == null) {
        break missingId;
      }
      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }
      id = R.id.iv_rank_background;
      ImageView ivRankBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBackground == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root cast assumes a ConstraintLayout root, so any other root type throws a
      // ClassCastException here even when every child was found.
      return new RoomRankingMainBinding((ConstraintLayout) rootView, toolbar, ivClose, ivInfo, tvCharmTab, tvWealthTab, tabIndicator, ivRankBackground, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
