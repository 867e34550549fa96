/*
 * Gives the index screen's views as typed fields: the page pager, the title bar with its effect
 * background, search, avatar and open-room images, and the two tabs, each with a container view,
 * an animated label and an underline. inflate builds fragment_index and passes the root to bind,
 * which checks all twelve children in turn and throws on the first absent one, so a returned
 * binding has every field set.
 */
package live.vopa.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.base.widget.AnimTabTextView;
import live.vopa.core.ui.widget.LifecyclePagImageView;
import live.vopa.index.R;

/** Binding for fragment_index.xml, as the build generates it. */
public final class FragmentIndexBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ViewPager2 viewpager;
  public final ConstraintLayout titleLayout;
  public final LifecyclePagImageView homeEffectBg;
  public final ImageView homeSearchImg;
  public final ImageView ivAvatar;
  /**
   * The tab containers and underlines are bound as plain View, so only View methods such as
   * visibility and click listeners are reached through them.
   */
  public final View ctlTabMine;
  public final View ctlTabRecommend;
  public final ImageView homeOpenRoomImg;
  public final AnimTabTextView tvTabMine;
  public final AnimTabTextView tvTabRecommend;
  public final View tvTabMineLine;
  public final View tvTabRecommendLine;

  private FragmentIndexBinding(ConstraintLayout rootView, ViewPager2 viewpager, ConstraintLayout titleLayout, LifecyclePagImageView homeEffectBg, ImageView homeSearchImg, ImageView ivAvatar, View ctlTabMine, View ctlTabRecommend, ImageView homeOpenRoomImg, AnimTabTextView tvTabMine, AnimTabTextView tvTabRecommend, View tvTabMineLine, View tvTabRecommendLine) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.titleLayout = titleLayout;
    this.homeEffectBg = homeEffectBg;
    this.homeSearchImg = homeSearchImg;
    this.ivAvatar = ivAvatar;
    this.ctlTabMine = ctlTabMine;
    this.ctlTabRecommend = ctlTabRecommend;
    this.homeOpenRoomImg = homeOpenRoomImg;
    this.tvTabMine = tvTabMine;
    this.tvTabRecommend = tvTabRecommend;
    this.tvTabMineLine = tvTabMineLine;
    this.tvTabRecommendLine = tvTabRecommendLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentIndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the root gets the parent's layout params but is returned itself
   * rather than the parent; addView attaches it only when asked, which needs a non-null parent.
   */
  public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIndexBinding bind(View rootView) {
    int id;
    // Each step first stores the id it is about to look up, so after a break id names the view
    // that was not found, and the later views are not searched.
    missingId: {
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }
      id = R.id.title_layout;
      // Found among the root's children by id, so titleLayout is a nested ConstraintLayout
      // distinct from the root even though both share the type.
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      id = R.id.home_effect_bg;
      LifecyclePagImageView homeEffectBg = ViewBindings.findChildViewById(rootView, id);
      if (homeEffectBg == null) {
        break missingId;
      }
      id = R.id.home_search_img;
      ImageView homeSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchImg == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ctl_tab_mine;
      View ctlTabMine = ViewBindings.findChildViewById(rootView, id);
      if (ctlTabMine == null) {
        break missingId;
      }
      id = R.id.ctl_tab_recommend;
      View ctlTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ctlTabRecommend == null) {
        break missingId;
      }
      id = R.id.home_open_room_img;
      ImageView homeOpenRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (homeOpenRoomImg == null) {
        break missingId;
      }
      id = R.id.tv_tab_mine;
      AnimTabTextView tvTabMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMine == null) {
        break missingId;
      }
      id = R.id.tv_tab_recommend;
      AnimTabTextView tvTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecommend == null) {
        break missingId;
      }
      id = R.id.tv_tab_mine_line;
      View tvTabMineLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMineLine == null) {
        break missingId;
      }
      id = R.id.tv_tab_recommend_line;
      View tvTabRecommendLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecommendLine == null) {
        break missingId;
      }
      // Reached only after the twelve checks pass; the root is cast to ConstraintLayout, and a
      // root of another type throws ClassCastException here.
      return new FragmentIndexBinding((ConstraintLayout) rootView, viewpager, titleLayout, homeEffectBg, homeSearchImg, ivAvatar, ctlTabMine, ctlTabRecommend, homeOpenRoomImg, tvTabMine, tvTabRecommend, tvTabMineLine, tvTabRecommendLine);
    }
    // For a missing recommend underline the message would end with :id/tv_tab_recommend_line, the
    // name getResourceName gives for the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
