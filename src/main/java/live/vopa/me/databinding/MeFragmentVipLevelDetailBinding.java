/*
 * Binds the VIP level detail layout: avatar, medal and level badge images, user name, remaining
 * time and expiry texts, price and renewal texts, three grid containers, several buttons and six
 * title rule images. bind looks up thirty-five child views one by one in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. The first missing id
 * stops the search and is reported by resource name in a NullPointerException. inflate ends in
 * bind, so every public field of a returned object is non-null.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.me.R;

/** Binding for me_fragment_vip_level_detail.xml, as the build generates it. */
public final class MeFragmentVipLevelDetailBinding implements ViewBinding {
  /**
   * The only private field and the only one not looked up in bind, since it is the root itself;
   * getRoot returns it.
   */
  private final ConstraintLayout rootView;
  /**
   * The view under iv_medal must be an AvatarFrameView, or the assignment in bind throws
   * ClassCastException.
   */
  public final AvatarFrameView ivMedal;
  /**
   * btnOneInstall, btnOpenVip, btnVipGive, btnVipBuy, bgVipBottom and emptyView are held as plain
   * View, so the layout may use any widget for them and callers cast for widget-specific calls.
   */
  public final View btnOneInstall;
  public final View btnOpenVip;
  public final View btnVipGive;
  public final View btnVipBuy;
  public final View bgVipBottom;
  public final UserCodeView userCodeView;
  public final NestedScrollView contentScroll;
  public final View emptyView;
  public final LinearLayout llPurchase;
  /**
   * clVipCard, myVipLayout and headerLayout have the same type as the root but are distinct nested
   * views found by their own ids.
   */
  public final ConstraintLayout clVipCard;
  public final TextView tvUsername;
  public final ImageView ivVipLevel;
  public final ImageView ivRichLevel;
  public final ImageView ivCharmLevel;
  public final TextView tvVipRemain;
  public final TextView tvExpire;
  public final ImageView ivDecoration;
  /**
   * Same DecorationAvatarView class that the gold order dialog binding uses for its own iv_avatar.
   */
  public final DecorationAvatarView ivAvatar;
  public final TextView tvVipPrice;
  public final TextView tvVipDay;
  public final TextView tvRenewalPrice;
  public final TextView tvRenewalDay;
  public final LinearLayout llPrivilegesGrid;
  public final LinearLayout llOutfitGrid;
  public final LinearLayout llMyVipGrid;
  public final ConstraintLayout myVipLayout;
  public final LinearLayout llPriceRow;
  /**
   * The six title rule images are declared in the order left2, right1, left3, right2, right3,
   * left1, and bind and the constructor keep that same order. An added or moved view must be
   * changed in the field list, the constructor parameters and the constructor call together.
   */
  public final ImageView ivTitleRuleLeft2;
  public final ImageView ivTitleRuleRight1;
  public final ImageView ivTitleRuleLeft3;
  public final ImageView ivTitleRuleRight2;
  public final ImageView ivTitleRuleRight3;
  public final ImageView ivTitleRuleLeft1;
  public final ConstraintLayout headerLayout;

  /**
   * Called only at the end of bind. Its 36 parameters are positional and many share a type, so a
   * misordered argument would compile and bind a view to the wrong field.
   */
  private MeFragmentVipLevelDetailBinding(ConstraintLayout rootView, AvatarFrameView ivMedal, View btnOneInstall, View btnOpenVip, View btnVipGive, View btnVipBuy, View bgVipBottom, UserCodeView userCodeView, NestedScrollView contentScroll, View emptyView, LinearLayout llPurchase, ConstraintLayout clVipCard, TextView tvUsername, ImageView ivVipLevel, ImageView ivRichLevel, ImageView ivCharmLevel, TextView tvVipRemain, TextView tvExpire, ImageView ivDecoration, DecorationAvatarView ivAvatar, TextView tvVipPrice, TextView tvVipDay, TextView tvRenewalPrice, TextView tvRenewalDay, LinearLayout llPrivilegesGrid, LinearLayout llOutfitGrid, LinearLayout llMyVipGrid, ConstraintLayout myVipLayout, LinearLayout llPriceRow, ImageView ivTitleRuleLeft2, ImageView ivTitleRuleRight1, ImageView ivTitleRuleLeft3, ImageView ivTitleRuleRight2, ImageView ivTitleRuleRight3, ImageView ivTitleRuleLeft1, ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.btnOneInstall = btnOneInstall;
    this.btnOpenVip = btnOpenVip;
    this.btnVipGive = btnVipGive;
    this.btnVipBuy = btnVipBuy;
    this.bgVipBottom = bgVipBottom;
    this.userCodeView = userCodeView;
    this.contentScroll = contentScroll;
    this.emptyView = emptyView;
    this.llPurchase = llPurchase;
    this.clVipCard = clVipCard;
    this.tvUsername = tvUsername;
    this.ivVipLevel = ivVipLevel;
    this.ivRichLevel = ivRichLevel;
    this.ivCharmLevel = ivCharmLevel;
    this.tvVipRemain = tvVipRemain;
    this.tvExpire = tvExpire;
    this.ivDecoration = ivDecoration;
    this.ivAvatar = ivAvatar;
    this.tvVipPrice = tvVipPrice;
    this.tvVipDay = tvVipDay;
    this.tvRenewalPrice = tvRenewalPrice;
    this.tvRenewalDay = tvRenewalDay;
    this.llPrivilegesGrid = llPrivilegesGrid;
    this.llOutfitGrid = llOutfitGrid;
    this.llMyVipGrid = llMyVipGrid;
    this.myVipLayout = myVipLayout;
    this.llPriceRow = llPriceRow;
    this.ivTitleRuleLeft2 = ivTitleRuleLeft2;
    this.ivTitleRuleRight1 = ivTitleRuleRight1;
    this.ivTitleRuleLeft3 = ivTitleRuleLeft3;
    this.ivTitleRuleRight2 = ivTitleRuleRight2;
    this.ivTitleRuleRight3 = ivTitleRuleRight3;
    this.ivTitleRuleLeft1 = ivTitleRuleLeft1;
    this.headerLayout = headerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params apply to the root.
   */
  public static MeFragmentVipLevelDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeFragmentVipLevelDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToRoot false, so it returns the
    // inflated root, which bind needs. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.me_fragment_vip_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeFragmentVipLevelDetailBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out of the block, id names
    // exactly the view that was not found.
    missingId: {
      // The order of lookups decides the reported id. If both iv_medal and header_layout are
      // missing, only iv_medal is named, because the search stops at the first miss.
      id = R.id.iv_medal;
      AvatarFrameView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }
      id = R.id.btn_one_install;
      View btnOneInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnOneInstall == null) {
        break missingId;
      }
      id = R.id.btn_open_vip;
      View btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }
      id = R.id.btn_vip_give;
      View btnVipGive = ViewBindings.findChildViewById(rootView, id);
      if (btnVipGive == null) {
        break missingId;
      }
      id = R.id.btn_vip_buy;
      View btnVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnVipBuy == null) {
        break missingId;
      }
      id = R.id.bg_vip_bottom;
      View bgVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgVipBottom == null) {
        break missingId;
      }
      id = R.id.user_code_view;
      UserCodeView userCodeView = ViewBindings.findChildViewById(rootView, id);
      if (userCodeView == null) {
        break missingId;
      }
      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }
      // Required like the rest: a layout without empty_view fails bind even though the field is
      // only a plain View.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.ll_purchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }
      id = R.id.cl_vip_card;
      ConstraintLayout clVipCard = ViewBindings.findChildViewById(rootView, id);
      if (clVipCard == null) {
        break missingId;
      }
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }
      id = R.id.iv_vip_level;
      ImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }
      id = R.id.iv_rich_level;
      ImageView ivRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRichLevel == null) {
        break missingId;
      }
      id = R.id.iv_charm_level;
      ImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }
      id = R.id.tv_vip_remain;
      TextView tvVipRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRemain == null) {
        break missingId;
      }
      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }
      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }
      // Example: if the first eighteen lookups succeed and iv_avatar is absent, bind throws with a
      // message ending in iv_avatar's name. None of the later price, grid or title rule views are
      // looked up.
      id = R.id.iv_avatar;
      DecorationAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }
      id = R.id.tv_vip_day;
      TextView tvVipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDay == null) {
        break missingId;
      }
      id = R.id.tv_renewal_price;
      TextView tvRenewalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalPrice == null) {
        break missingId;
      }
      id = R.id.tv_renewal_day;
      TextView tvRenewalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalDay == null) {
        break missingId;
      }
      id = R.id.ll_privileges_grid;
      LinearLayout llPrivilegesGrid = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegesGrid == null) {
        break missingId;
      }
      id = R.id.ll_outfit_grid;
      LinearLayout llOutfitGrid = ViewBindings.findChildViewById(rootView, id);
      if (llOutfitGrid == null) {
        break missingId;
      }
      id = R.id.ll_my_vip_grid;
      LinearLayout llMyVipGrid = ViewBindings.findChildViewById(rootView, id);
      if (llMyVipGrid == null) {
        break missingId;
      }
      id = R.id.my_vip_layout;
      ConstraintLayout myVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (myVipLayout == null) {
        break missingId;
      }
      id = R.id.ll_price_row;
      LinearLayout llPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRow == null) {
        break missingId;
      }
      // Looked up in the same mixed left/right order as the fields, not sorted by side or number.
      id = R.id.iv_title_rule_left2;
      ImageView ivTitleRuleLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRuleLeft2 == null) {
        break missingId;
      }
      id = R.id.iv_title_rule_right1;
      ImageView ivTitleRuleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRuleRight1 == null) {
        break missingId;
      }
      id = R.id.iv_title_rule_left3;
      ImageView ivTitleRuleLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRuleLeft3 == null) {
        break missingId;
      }
      id = R.id.iv_title_rule_right2;
      ImageView ivTitleRuleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRuleRight2 == null) {
        break missingId;
      }
      id = R.id.iv_title_rule_right3;
      ImageView ivTitleRuleRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRuleRight3 == null) {
        break missingId;
      }
      id = R.id.iv_title_rule_left1;
      ImageView ivTitleRuleLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRuleLeft1 == null) {
        break missingId;
      }
      // The last lookup, so a layout missing only header_layout runs all thirty-four earlier
      // lookups before failing.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the NullPointerException used for missing children.
      return new MeFragmentVipLevelDetailBinding((ConstraintLayout) rootView, ivMedal, btnOneInstall, btnOpenVip, btnVipGive, btnVipBuy, bgVipBottom, userCodeView, contentScroll, emptyView, llPurchase, clVipCard, tvUsername, ivVipLevel, ivRichLevel, ivCharmLevel, tvVipRemain, tvExpire, ivDecoration, ivAvatar, tvVipPrice, tvVipDay, tvRenewalPrice, tvRenewalDay, llPrivilegesGrid, llOutfitGrid, llMyVipGrid, myVipLayout, llPriceRow, ivTitleRuleLeft2, ivTitleRuleRight1, ivTitleRuleLeft3, ivTitleRuleRight2, ivTitleRuleRight3, ivTitleRuleLeft1, headerLayout);
    }
    // getResourceName returns the full name in the form package:type/entry, such as one ending in
    // id/iv_medal, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
