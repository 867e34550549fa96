package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import live.vopa.room.R;

/** Binding for room_dialog_give_gift.xml, as the build generates it. */
public final class RoomDialogGiveGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ConstraintLayout clGiftPanel;
  public final VopaRefreshLayout rvPit;
  public final VopaRefreshLayout rvCategory;
  public final VopaRefreshLayout vpGift;
  public final View dialogGift;
  public final ConstraintLayout clCustomizedGift;
  public final FrameLayout flCustomizedTopSender;
  public final TextView tvCustomizedGift;
  public final FrameLayout flSelectAll;
  public final VopaRefreshLayout rvGiftUpgrade;
  public final TextView rlGiftDesc;
  public final TextView llSelectCount;
  public final LinearLayout llRecharge;
  public final TextView tvGive;
  public final ImageView ivCustomizedTopSenderAvatar;
  public final TextView tvDescName;
  public final TextView tvDescContent;
  public final ImageView ivDescImage;
  public final TextView tvDescAction;
  public final ImageView ivDescBackground;
  public final TextView flCpGiftTips;
  public final TextView flLuckyGiftTips;

  private RoomDialogGiveGiftBinding(ConstraintLayout rootView, ConstraintLayout clGiftPanel, VopaRefreshLayout rvPit, VopaRefreshLayout rvCategory, VopaRefreshLayout vpGift, View dialogGift, ConstraintLayout clCustomizedGift, FrameLayout flCustomizedTopSender, TextView tvCustomizedGift, FrameLayout flSelectAll, VopaRefreshLayout rvGiftUpgrade, TextView rlGiftDesc, TextView llSelectCount, LinearLayout llRecharge, TextView tvGive, ImageView ivCustomizedTopSenderAvatar, TextView tvDescName, TextView tvDescContent, ImageView ivDescImage, TextView tvDescAction, ImageView ivDescBackground, TextView flCpGiftTips, TextView flLuckyGiftTips) {
    this.rootView = rootView;
    this.clGiftPanel = clGiftPanel;
    this.rvPit = rvPit;
    this.rvCategory = rvCategory;
    this.vpGift = vpGift;
    this.dialogGift = dialogGift;
    this.clCustomizedGift = clCustomizedGift;
    this.flCustomizedTopSender = flCustomizedTopSender;
    this.tvCustomizedGift = tvCustomizedGift;
    this.flSelectAll = flSelectAll;
    this.rvGiftUpgrade = rvGiftUpgrade;
    this.rlGiftDesc = rlGiftDesc;
    this.llSelectCount = llSelectCount;
    this.llRecharge = llRecharge;
    this.tvGive = tvGive;
    this.ivCustomizedTopSenderAvatar = ivCustomizedTopSenderAvatar;
    this.tvDescName = tvDescName;
    this.tvDescContent = tvDescContent;
    this.ivDescImage = ivDescImage;
    this.tvDescAction = tvDescAction;
    this.ivDescBackground = ivDescBackground;
    this.flCpGiftTips = flCpGiftTips;
    this.flLuckyGiftTips = flLuckyGiftTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomDialogGiveGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomDialogGiveGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomDialogGiveGiftBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_gift_panel;
      ConstraintLayout clGiftPanel = ViewBindings.findChildViewById(rootView, id);
      if (clGiftPanel == null) {
        break missingId;
      }
      id = R.id.rv_pit;
      VopaRefreshLayout rvPit = ViewBindings.findChildViewById(rootView, id);
      if (rvPit == null) {
        break missingId;
      }
      id = R.id.rv_category;
      VopaRefreshLayout rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }
      id = R.id.vp_gift;
      VopaRefreshLayout vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }
      id = R.id.dialog_gift;
      View dialogGift = ViewBindings.findChildViewById(rootView, id);
      if (dialogGift == null) {
        break missingId;
      }
      id = R.id.cl_customized_gift;
      ConstraintLayout clCustomizedGift = ViewBindings.findChildViewById(rootView, id);
      if (clCustomizedGift == null) {
        break missingId;
      }
      id = R.id.fl_customized_top_sender;
      FrameLayout flCustomizedTopSender = ViewBindings.findChildViewById(rootView, id);
      if (flCustomizedTopSender == null) {
        break missingId;
      }
      id = R.id.tv_customized_gift;
      TextView tvCustomizedGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizedGift == null) {
        break missingId;
      }
      id = R.id.fl_select_all;
      FrameLayout flSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (flSelectAll == null) {
        break missingId;
      }
      id = R.id.rv_gift_upgrade;
      VopaRefreshLayout rvGiftUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftUpgrade == null) {
        break missingId;
      }
      id = R.id.rl_gift_desc;
      TextView rlGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftDesc == null) {
        break missingId;
      }
      id = R.id.ll_select_count;
      TextView llSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCount == null) {
        break missingId;
      }
      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }
      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }
      id = R.id.iv_customized_top_sender_avatar;
      ImageView ivCustomizedTopSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomizedTopSenderAvatar == null) {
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
      id = R.id.iv_desc_image;
      ImageView ivDescImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDescImage == null) {
        break missingId;
      }
      id = R.id.tv_desc_action;
      TextView tvDescAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAction == null) {
        break missingId;
      }
      id = R.id.iv_desc_background;
      ImageView ivDescBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDescBackground == null) {
        break missingId;
      }
      id = R.id.fl_cp_gift_tips;
      TextView flCpGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (flCpGiftTips == null) {
        break missingId;
      }
      id = R.id.fl_lucky_gift_tips;
      TextView flLuckyGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyGiftTips == null) {
        break missingId;
      }
      return new RoomDialogGiveGiftBinding((ConstraintLayout) rootView, clGiftPanel, rvPit, rvCategory, vpGift, dialogGift, clCustomizedGift, flCustomizedTopSender, tvCustomizedGift, flSelectAll, rvGiftUpgrade, rlGiftDesc, llSelectCount, llRecharge, tvGive, ivCustomizedTopSenderAvatar, tvDescName, tvDescContent, ivDescImage, tvDescAction, ivDescBackground, flCpGiftTips, flLuckyGiftTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
