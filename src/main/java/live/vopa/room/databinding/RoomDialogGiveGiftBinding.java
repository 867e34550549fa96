/*
 * Binds the give-gift dialog layout: 35 child views plus the root. They cover the panel, the
 * balance and recharge row, the category list and gift pager, the pit list and select-all control,
 * the desc views, the customized, cp and lucky gift areas, the upgrade list, and the bottom count
 * and give controls. inflate builds the tree and passes its root to bind. bind resolves each child
 * in declaration order inside a labeled block, and the constructor stores them in final public
 * fields. Nothing here sets text, adapters or listeners; the binding only exposes the views.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.room.R;

/** Binding for room_dialog_give_gift.xml, as the build generates it. */
public final class RoomDialogGiveGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot. clGiftPanel and clCustomizedGift below are separate ConstraintLayouts
   * inside it, so code that needs the whole dialog must use getRoot, not clGiftPanel.
   */
  private final ConstraintLayout rootView;
  public final ConstraintLayout clGiftPanel;
  /**
   * Typed only as View, so any widget with the dialog_gift ID satisfies bind. The typed fields
   * instead need a view of their exact class or a subclass.
   */
  public final View dialogGift;
  public final TextView balanceText;
  public final TextView backpackValueText;
  public final LinearLayout llRecharge;
  /**
   * This class attaches no adapter or layout manager to the three RecyclerViews or the ViewPager2.
   * They must be set up before they can show items.
   */
  public final RecyclerView rvCategory;
  public final ViewPager2 vpGift;
  public final TextView pitHintText;
  public final RecyclerView rvPit;
  public final FrameLayout flSelectAll;
  public final ImageView selectAllIcon;
  public final TextView selectAllText;
  public final RelativeLayout rlGiftDesc;
  public final ImageView ivDescBackground;
  public final ImageView ivDescImage;
  public final TextView tvDescName;
  public final TextView tvDescContent;
  public final TextView tvDescAction;
  public final ConstraintLayout clCustomizedGift;
  public final TextView tvCustomizedGift;
  public final FrameLayout flCustomizedTopSender;
  public final ImageView ivCustomizedTopSenderAvatar;
  public final FrameLayout flCpGiftTips;
  public final TextView cpTipsText;
  public final FrameLayout flLuckyGiftTips;
  public final TextView luckyTipsText;
  public final LinearLayout upgradeLayout;
  public final TextView upgradeTitleText;
  public final RecyclerView rvGiftUpgrade;
  public final LinearLayout auxiliaryLayout;
  public final LinearLayout bottomOptionsLayout;
  public final LinearLayout llSelectCount;
  public final TextView giftCountText;
  public final LinearLayout bottomActionLayout;
  public final TextView tvGive;

  /**
   * Takes 36 arguments in field order. Many share a type, so swapping two TextView or ImageView
   * arguments still compiles but binds those fields to the wrong views. Only bind calls this
   * private constructor.
   */
  private RoomDialogGiveGiftBinding(ConstraintLayout rootView, ConstraintLayout clGiftPanel, View dialogGift, TextView balanceText, TextView backpackValueText, LinearLayout llRecharge, RecyclerView rvCategory, ViewPager2 vpGift, TextView pitHintText, RecyclerView rvPit, FrameLayout flSelectAll, ImageView selectAllIcon, TextView selectAllText, RelativeLayout rlGiftDesc, ImageView ivDescBackground, ImageView ivDescImage, TextView tvDescName, TextView tvDescContent, TextView tvDescAction, ConstraintLayout clCustomizedGift, TextView tvCustomizedGift, FrameLayout flCustomizedTopSender, ImageView ivCustomizedTopSenderAvatar, FrameLayout flCpGiftTips, TextView cpTipsText, FrameLayout flLuckyGiftTips, TextView luckyTipsText, LinearLayout upgradeLayout, TextView upgradeTitleText, RecyclerView rvGiftUpgrade, LinearLayout auxiliaryLayout, LinearLayout bottomOptionsLayout, LinearLayout llSelectCount, TextView giftCountText, LinearLayout bottomActionLayout, TextView tvGive) {
    this.rootView = rootView;
    this.clGiftPanel = clGiftPanel;
    this.dialogGift = dialogGift;
    this.balanceText = balanceText;
    this.backpackValueText = backpackValueText;
    this.llRecharge = llRecharge;
    this.rvCategory = rvCategory;
    this.vpGift = vpGift;
    this.pitHintText = pitHintText;
    this.rvPit = rvPit;
    this.flSelectAll = flSelectAll;
    this.selectAllIcon = selectAllIcon;
    this.selectAllText = selectAllText;
    this.rlGiftDesc = rlGiftDesc;
    this.ivDescBackground = ivDescBackground;
    this.ivDescImage = ivDescImage;
    this.tvDescName = tvDescName;
    this.tvDescContent = tvDescContent;
    this.tvDescAction = tvDescAction;
    this.clCustomizedGift = clCustomizedGift;
    this.tvCustomizedGift = tvCustomizedGift;
    this.flCustomizedTopSender = flCustomizedTopSender;
    this.ivCustomizedTopSenderAvatar = ivCustomizedTopSenderAvatar;
    this.flCpGiftTips = flCpGiftTips;
    this.cpTipsText = cpTipsText;
    this.flLuckyGiftTips = flLuckyGiftTips;
    this.luckyTipsText = luckyTipsText;
    this.upgradeLayout = upgradeLayout;
    this.upgradeTitleText = upgradeTitleText;
    this.rvGiftUpgrade = rvGiftUpgrade;
    this.auxiliaryLayout = auxiliaryLayout;
    this.bottomOptionsLayout = bottomOptionsLayout;
    this.llSelectCount = llSelectCount;
    this.giftCountText = giftCountText;
    this.bottomActionLayout = bottomActionLayout;
    this.tvGive = tvGive;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomDialogGiveGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters during inflation, while attachToParent
   * false stops the inflater from attaching. addView then attaches the root only on request, which
   * needs a non-null parent.
   */
  public static RoomDialogGiveGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 35 children one by one with ViewBindings.findChildViewById, each a fresh search
   * from rootView. The binding is built only when all of them are found.
   */
  public static RoomDialogGiveGiftBinding bind(View rootView) {
    // Holds the ID of the current lookup, assigned before the search, so after a break it names
    // the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    // The block never ends normally, because its last statement is a return.
    missingId: {
      id = R.id.cl_gift_panel;
      ConstraintLayout clGiftPanel = ViewBindings.findChildViewById(rootView, id);
      if (clGiftPanel == null) {
        break missingId;
      }
      id = R.id.dialog_gift;
      View dialogGift = ViewBindings.findChildViewById(rootView, id);
      if (dialogGift == null) {
        break missingId;
      }
      id = R.id.balance_text;
      // The generic lookup is cast to the declared type on assignment. A view found with this ID
      // but of another class therefore throws ClassCastException here instead of the missing-view
      // error.
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }
      id = R.id.backpack_value_text;
      TextView backpackValueText = ViewBindings.findChildViewById(rootView, id);
      if (backpackValueText == null) {
        break missingId;
      }
      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }
      id = R.id.vp_gift;
      // Lookups run in field order. With both vp_gift and tv_give absent, bind breaks here with id
      // set to R.id.vp_gift and reports only that one.
      ViewPager2 vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }
      id = R.id.pit_hint_text;
      TextView pitHintText = ViewBindings.findChildViewById(rootView, id);
      if (pitHintText == null) {
        break missingId;
      }
      id = R.id.rv_pit;
      RecyclerView rvPit = ViewBindings.findChildViewById(rootView, id);
      if (rvPit == null) {
        break missingId;
      }
      id = R.id.fl_select_all;
      FrameLayout flSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (flSelectAll == null) {
        break missingId;
      }
      id = R.id.select_all_icon;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }
      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }
      id = R.id.rl_gift_desc;
      // The desc views are each found from the root, not from rlGiftDesc. Moving them within the
      // layout does not affect bind as long as they stay under rootView with the same IDs.
      RelativeLayout rlGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftDesc == null) {
        break missingId;
      }
      id = R.id.iv_desc_background;
      ImageView ivDescBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDescBackground == null) {
        break missingId;
      }
      id = R.id.iv_desc_image;
      ImageView ivDescImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDescImage == null) {
        break missingId;
      }
      id = R.id.tv_desc_name;
      TextView tvDescName = ViewBindings.findChildViewById(rootView, id);
      if (tvDescName == null) {
        break missingId;
      }
      id = R.id.tv_desc_content;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }
      id = R.id.tv_desc_action;
      TextView tvDescAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAction == null) {
        break missingId;
      }
      id = R.id.cl_customized_gift;
      // clCustomizedGift is found like any other child; its own children are looked up separately
      // in the steps that follow.
      ConstraintLayout clCustomizedGift = ViewBindings.findChildViewById(rootView, id);
      if (clCustomizedGift == null) {
        break missingId;
      }
      id = R.id.tv_customized_gift;
      TextView tvCustomizedGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizedGift == null) {
        break missingId;
      }
      id = R.id.fl_customized_top_sender;
      FrameLayout flCustomizedTopSender = ViewBindings.findChildViewById(rootView, id);
      if (flCustomizedTopSender == null) {
        break missingId;
      }
      id = R.id.iv_customized_top_sender_avatar;
      ImageView ivCustomizedTopSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomizedTopSenderAvatar == null) {
        break missingId;
      }
      id = R.id.fl_cp_gift_tips;
      // The cp and lucky tip frames each pair with the text view looked up after them. All four
      // are required, so the layout must keep them even when they are hidden.
      FrameLayout flCpGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (flCpGiftTips == null) {
        break missingId;
      }
      id = R.id.cp_tips_text;
      TextView cpTipsText = ViewBindings.findChildViewById(rootView, id);
      if (cpTipsText == null) {
        break missingId;
      }
      id = R.id.fl_lucky_gift_tips;
      FrameLayout flLuckyGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyGiftTips == null) {
        break missingId;
      }
      id = R.id.lucky_tips_text;
      TextView luckyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (luckyTipsText == null) {
        break missingId;
      }
      id = R.id.upgrade_layout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }
      id = R.id.upgrade_title_text;
      TextView upgradeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleText == null) {
        break missingId;
      }
      id = R.id.rv_gift_upgrade;
      RecyclerView rvGiftUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftUpgrade == null) {
        break missingId;
      }
      id = R.id.auxiliary_layout;
      // auxiliaryLayout and the three LinearLayouts after it are required too. A layout that drops
      // any one of them makes every dialog built from it fail in bind.
      LinearLayout auxiliaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryLayout == null) {
        break missingId;
      }
      id = R.id.bottom_options_layout;
      LinearLayout bottomOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionsLayout == null) {
        break missingId;
      }
      id = R.id.ll_select_count;
      LinearLayout llSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCount == null) {
        break missingId;
      }
      id = R.id.gift_count_text;
      TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
      if (giftCountText == null) {
        break missingId;
      }
      id = R.id.bottom_action_layout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }
      id = R.id.tv_give;
      // Last lookup; getting past this check means all 35 children were found.
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }
      // rootView is cast only now, after every child is found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than a missing-view
      // message.
      return new RoomDialogGiveGiftBinding((ConstraintLayout) rootView, clGiftPanel, dialogGift, balanceText, backpackValueText, llRecharge, rvCategory, vpGift, pitHintText, rvPit, flSelectAll, selectAllIcon, selectAllText, rlGiftDesc, ivDescBackground, ivDescImage, tvDescName, tvDescContent, tvDescAction, clCustomizedGift, tvCustomizedGift, flCustomizedTopSender, ivCustomizedTopSenderAvatar, flCpGiftTips, cpTipsText, flLuckyGiftTips, luckyTipsText, upgradeLayout, upgradeTitleText, rvGiftUpgrade, auxiliaryLayout, bottomOptionsLayout, llSelectCount, giftCountText, bottomActionLayout, tvGive);
    }
    // getResourceName gives a name of the form package:id/entry for the ID left in id, e.g.
    // package:id/vp_gift in the case above. The NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
