/*
 * Turns a view and its layout resource ID into a binding object. b first translates the resource
 * ID through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 45. It then reads the view's
 * plain tag and builds the matching binding class only when that tag equals the one
 * "layout/<name>_0" string expected for the layout. d maps a tag string to an int through
 * LayoutIdMap.layoutIdMap, giving 0 when the tag has no entry. a returns two further mapper
 * instances, and c checks the first view's tag but returns null on every path. The lookup table is
 * filled once in the static initializer, before any method can run.
 */
package live.vopa.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityH5Binding;
import unnamed.ActivityLogListBinding;
import unnamed.ArgumentErrors;
import unnamed.BalancePayBinding;
import unnamed.ChatCommonViewChatBubbleLayoutBinding;
import unnamed.CommonDialogNoBalanceV1Binding;
import unnamed.CommonLoadingBinding;
import unnamed.CommonVerifyCodeLayoutBinding;
import unnamed.CommonViewChatBubbleLayoutBinding;
import unnamed.CommonViewEmptyTextBinding;
import unnamed.ConfilctFragmentDialogBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.DanmuGiftAnimBinding;
import unnamed.DialogAppUpdateBinding;
import unnamed.DialogCommonBinding;
import unnamed.DialogConfirmBinding;
import unnamed.DialogFragmentOpenServiceInviteBinding;
import unnamed.DialogFragmentOpenServiceJoinResultBinding;
import unnamed.DialogRefundCheckTipBinding;
import unnamed.FollowDialogBinding;
import unnamed.FragmentTransFooterViewBinding;
import unnamed.GameIncomeDialogBinding;
import unnamed.ItemBindingImpl;
import unnamed.LayoutIdMap;
import unnamed.LayoutNewGiftAnimBinding;
import unnamed.LayoutScreenIconBinding;
import unnamed.ListCancelBinding;
import unnamed.MeViewPermissionItemBinding;
import unnamed.OnlineUserBinding;
import unnamed.PhotoSelectDialogBinding;
import unnamed.ReceiveGiftFragmentLayoutBinding;
import unnamed.RefundDialogFragmentBinding;
import unnamed.ReportReasonBinding;
import unnamed.RoomDialogMusicWindowOpenBinding;
import unnamed.RoomMessageInputViewBinding;
import unnamed.RoomViewMainSingBinding;
import unnamed.RoomViewWheatCharmBinding;
import unnamed.RuntimeErrors;
import unnamed.SaveCancelBinding;
import unnamed.SearchDialogBinding;
import unnamed.SeatInvitationDialogFragmentBinding;
import unnamed.ShowMobileCountryCodeFragmentBinding;
import unnamed.TextRowBinding;
import unnamed.Texts;
import unnamed.TitleBarBinding;
import unnamed.ToolbarWebViewBinding;
import unnamed.UpdateDialogBinding;
import unnamed.UserCardBinding;
import unnamed.ViewHolderBinding;
import unnamed.b31;
import unnamed.ViewDataBinding2;
import unnamed.vp6;

/**
 * The class declares no instance fields, so all shared data lives in the static table below, and
 * one instance behaves the same as many.
 */
public class DataBinderMapperImpl extends b31 {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key. b
   * treats 0 as "layout not registered here" and returns null for it. Each constant is also a case
   * label in b, so the numbers must stay distinct.
   */
  private static final int LAYOUT_ACTIVITYH5 = 1;

  private static final int LAYOUT_ACTIVITYLOGLIST = 2;

  private static final int LAYOUT_CHATCOMMONVIEWCHATBUBBLELAYOUT = 3;

  private static final int LAYOUT_COMMONBOTTOMDIALOGTIP = 4;

  private static final int LAYOUT_COMMONDIALOGNOBALANCEV1 = 5;

  private static final int LAYOUT_COMMONDIALOGSAVEIMG = 6;

  private static final int LAYOUT_COMMONDIALOGSINGLEBTNTIP = 7;

  private static final int LAYOUT_COMMONDIALOGTIP = 8;

  private static final int LAYOUT_COMMONVERIFYCODELAYOUT = 9;

  private static final int LAYOUT_COMMONVERIFYCODELAYOUTBACK = 10;

  private static final int LAYOUT_COMMONVIEWCHATBUBBLELAYOUT = 11;

  private static final int LAYOUT_COMMONVIEWEMPTYTEXT = 12;

  private static final int LAYOUT_COMMONVIEWFAILED = 13;

  private static final int LAYOUT_COMMONVIEWLOADING = 14;

  private static final int LAYOUT_CONFILCTFRAGMENTDIALOG = 15;

  private static final int LAYOUT_DIALOGAPPUPDATE = 16;

  private static final int LAYOUT_DIALOGCOMMON = 17;

  private static final int LAYOUT_DIALOGFRAGMENTH5 = 18;

  private static final int LAYOUT_DIALOGFRAGMENTOPENSERVICEINVITE = 19;

  private static final int LAYOUT_DIALOGFRAGMENTOPENSERVICEJOINRESULT = 20;

  private static final int LAYOUT_DIALOGGROUPSELECTPICORPHOTO = 21;

  private static final int LAYOUT_DIALOGREFUNDCHECKTIP = 22;

  private static final int LAYOUT_DIALOGRELATIONOPERATE1 = 23;

  private static final int LAYOUT_DIALOGSINGLECOMMON = 24;

  private static final int LAYOUT_EXPERTORDERDIALOGFRAGMENT = 25;

  private static final int LAYOUT_FRAGMENTTRANSFOOTERVIEW = 26;

  private static final int LAYOUT_LAYOUTNEWGIFTANIM = 27;

  private static final int LAYOUT_LAYOUTSCREENICON = 28;

  private static final int LAYOUT_LAYOUTTOOLBAR = 29;

  private static final int LAYOUT_MALLVIEWDRESSPREVIEW = 30;

  private static final int LAYOUT_MEVIEWPERMISSIONITEM = 31;

  private static final int LAYOUT_RECEIVEGIFTFRAGMENTLAYOUT = 32;

  private static final int LAYOUT_REFUNDDIALOGFRAGMENT = 33;

  private static final int LAYOUT_REJECTREFUNDFRAGMENT = 34;

  private static final int LAYOUT_ROOMDIALOGMUSICWINDOWOPEN = 35;

  private static final int LAYOUT_ROOMFRAGMENTRECHARGE = 36;

  private static final int LAYOUT_ROOMMESSAGEINPUTVIEW = 37;

  private static final int LAYOUT_ROOMONLINEUSERRANKVIEW = 38;

  private static final int LAYOUT_ROOMONLINEUSERVIEW = 39;

  private static final int LAYOUT_ROOMVIEWDANMUGIFTANIM = 40;

  private static final int LAYOUT_ROOMVIEWMAINSING = 41;

  private static final int LAYOUT_ROOMVIEWWHEATCHARM = 42;

  private static final int LAYOUT_SEATINVITATIONDIALOGFRAGMENT = 43;

  private static final int LAYOUT_SHOWCHANGESKILLDIALOGFRAGMENT = 44;

  /**
   * The numbers follow the alphabetical order of the layout names. A new layout can take the next
   * free number, 46, as long as it also gets a put in the static block and a case in b.
   */
  private static final int LAYOUT_SHOWMOBILECOUNTRYCODEFRAGMENT = 45;

  /**
   * Maps a resource ID from R.layout to one of the local numbers above. Its initial capacity of 45
   * matches the 45 puts in the static block. A resource ID that was never put reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Example: R.layout.activity_h5 is stored with the value 1. A later call
    // b(R.layout.activity_h5, v) therefore reaches case LAYOUT_ACTIVITYH5 and, when v's tag is
    // "layout/activity_h5_0", returns a new ActivityH5Binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_list, LAYOUT_ACTIVITYLOGLIST);
    // chat_common_view_chat_bubble_layout and common_view_chat_bubble_layout are separate
    // resources with separate numbers, 3 and 11, each with its own case and tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_common_view_chat_bubble_layout, LAYOUT_CHATCOMMONVIEWCHATBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_dialog_tip, LAYOUT_COMMONBOTTOMDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_no_balance_v1, LAYOUT_COMMONDIALOGNOBALANCEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_save_img, LAYOUT_COMMONDIALOGSAVEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_single_btn_tip, LAYOUT_COMMONDIALOGSINGLEBTNTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_tip, LAYOUT_COMMONDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_verify_code_layout, LAYOUT_COMMONVERIFYCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_verify_code_layout_back, LAYOUT_COMMONVERIFYCODELAYOUTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_chat_bubble_layout, LAYOUT_COMMONVIEWCHATBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_empty_text, LAYOUT_COMMONVIEWEMPTYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_failed, LAYOUT_COMMONVIEWFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_loading, LAYOUT_COMMONVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confilct_fragment_dialog, LAYOUT_CONFILCTFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_h5, LAYOUT_DIALOGFRAGMENTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_open_service_invite, LAYOUT_DIALOGFRAGMENTOPENSERVICEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_open_service_join_result, LAYOUT_DIALOGFRAGMENTOPENSERVICEJOINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_select_pic_or_photo, LAYOUT_DIALOGGROUPSELECTPICORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_check_tip, LAYOUT_DIALOGREFUNDCHECKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relation_operate1, LAYOUT_DIALOGRELATIONOPERATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_common, LAYOUT_DIALOGSINGLECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_order_dialog_fragment, LAYOUT_EXPERTORDERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_footer_view, LAYOUT_FRAGMENTTRANSFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_gift_anim, LAYOUT_LAYOUTNEWGIFTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_screen_icon, LAYOUT_LAYOUTSCREENICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_view_dress_preview, LAYOUT_MALLVIEWDRESSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_view_permission_item, LAYOUT_MEVIEWPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_gift_fragment_layout, LAYOUT_RECEIVEGIFTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_dialog_fragment, LAYOUT_REFUNDDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reject_refund_fragment, LAYOUT_REJECTREFUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_music_window_open, LAYOUT_ROOMDIALOGMUSICWINDOWOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_recharge, LAYOUT_ROOMFRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_message_input_view, LAYOUT_ROOMMESSAGEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_online_user_rank_view, LAYOUT_ROOMONLINEUSERRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_online_user_view, LAYOUT_ROOMONLINEUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_view_danmu_gift_anim, LAYOUT_ROOMVIEWDANMUGIFTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_view_main_sing, LAYOUT_ROOMVIEWMAINSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_view_wheat_charm, LAYOUT_ROOMVIEWWHEATCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_invitation_dialog_fragment, LAYOUT_SEATINVITATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_change_skill_dialog_fragment, LAYOUT_SHOWCHANGESKILLDIALOGFRAGMENT);
    // This is the last put. A constant with no put here can never be reached from b, because the
    // switch only sees values read out of this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_mobile_country_code_fragment, LAYOUT_SHOWMOBILECOUNTRYCODEFRAGMENT);
  }

  /**
   * Builds a new list with fresh instances of two other mappers on each call: the one in
   * androidx.databinding.library.baseAdapters and the one in com.chad.library. The list holds only
   * those two, which is why its capacity is 2.
   */
  @Override
  public final List a() {
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works through three gates. First, the resource ID must be in the lookup table. Second, the
   * view must have a non-null plain tag. Third, that tag must equal the one string expected for
   * the layout. Failing the first gate returns null with no error call. Failing the second or
   * third calls an error helper, then returns null if that helper returns.
   */
  @Override
  public final ViewDataBinding2 b(int layoutId, View view) {
    // An unregistered layoutId yields 0 here. The method then skips straight to the final return
    // null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag() returns the plain, unkeyed tag. Keyed tags set with setTag(int, Object) are
      // stored separately and are not seen by this check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Whether raise returns is decided inside RuntimeErrors. The return null that follows
        // gives the method a defined result if it does.
        RuntimeErrors.raise("view must have a tag");
        return null;
      }
      // A positive number outside 1 to 45 has no matching case. The static table never stores such
      // a number, but if it did, control would fall out of the switch to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYH5: {
          // equals is called on the string literal, so a non-String tag simply compares false and
          // needs no cast. A tag with any other suffix, such as "layout/activity_h5_1", also goes
          // to the error path.
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5Binding(view);
          }
          // The message names the layout and ends in "Received: ". The tag is passed alongside it
          // so that the report can show what was actually found on the view.
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for activity_h5 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYLOGLIST: {
          if ("layout/activity_log_list_0".equals(tag)) {
            return new ActivityLogListBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for activity_log_list is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CHATCOMMONVIEWCHATBUBBLELAYOUT: {
          if ("layout/chat_common_view_chat_bubble_layout_0".equals(tag)) {
            return new ChatCommonViewChatBubbleLayoutBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for chat_common_view_chat_bubble_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONBOTTOMDIALOGTIP: {
          if ("layout/common_bottom_dialog_tip_0".equals(tag)) {
            // Layout number 4 builds a DialogConfirmBinding. The case label and the tag string are
            // what tie this class to common_bottom_dialog_tip; the class name plays no part in the
            // choice.
            return new DialogConfirmBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_bottom_dialog_tip is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONDIALOGNOBALANCEV1: {
          if ("layout/common_dialog_no_balance_v1_0".equals(tag)) {
            return new CommonDialogNoBalanceV1Binding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_dialog_no_balance_v1 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONDIALOGSAVEIMG: {
          if ("layout/common_dialog_save_img_0".equals(tag)) {
            // Like several cases below, this one builds a class whose name differs from the
            // layout's name. Only the case number and the tag string select SaveCancelBinding for
            // common_dialog_save_img.
            return new SaveCancelBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_dialog_save_img is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONDIALOGSINGLEBTNTIP: {
          if ("layout/common_dialog_single_btn_tip_0".equals(tag)) {
            return new UpdateDialogBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_dialog_single_btn_tip is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONDIALOGTIP: {
          if ("layout/common_dialog_tip_0".equals(tag)) {
            return new ConfirmDialogBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_dialog_tip is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONVERIFYCODELAYOUT: {
          if ("layout/common_verify_code_layout_0".equals(tag)) {
            return new CommonVerifyCodeLayoutBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_verify_code_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONVERIFYCODELAYOUTBACK: {
          if ("layout/common_verify_code_layout_back_0".equals(tag)) {
            // common_verify_code_layout_back builds a SearchDialogBinding. It is a different class
            // from the CommonVerifyCodeLayoutBinding returned for common_verify_code_layout in the
            // case above.
            return new SearchDialogBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_verify_code_layout_back is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONVIEWCHATBUBBLELAYOUT: {
          if ("layout/common_view_chat_bubble_layout_0".equals(tag)) {
            return new CommonViewChatBubbleLayoutBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_view_chat_bubble_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONVIEWEMPTYTEXT: {
          if ("layout/common_view_empty_text_0".equals(tag)) {
            return new CommonViewEmptyTextBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_view_empty_text is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONVIEWFAILED: {
          if ("layout/common_view_failed_0".equals(tag)) {
            // In every one-line case like this, the constructor receives only the view. Anything
            // further the binding needs must come from inside that class.
            return new ItemBindingImpl(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_view_failed is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COMMONVIEWLOADING: {
          if ("layout/common_view_loading_0".equals(tag)) {
            return new CommonLoadingBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for common_view_loading is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CONFILCTFRAGMENTDIALOG: {
          if ("layout/confilct_fragment_dialog_0".equals(tag)) {
            return new ConfilctFragmentDialogBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for confilct_fragment_dialog is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_app_update is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_common is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGFRAGMENTH5: {
          if ("layout/dialog_fragment_h5_0".equals(tag)) {
            // dialog_fragment_h5 builds a ToolbarWebViewBinding. It is a different class from the
            // ActivityH5Binding used for activity_h5 under number 1.
            return new ToolbarWebViewBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_fragment_h5 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGFRAGMENTOPENSERVICEINVITE: {
          if ("layout/dialog_fragment_open_service_invite_0".equals(tag)) {
            return new DialogFragmentOpenServiceInviteBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_fragment_open_service_invite is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGFRAGMENTOPENSERVICEJOINRESULT: {
          if ("layout/dialog_fragment_open_service_join_result_0".equals(tag)) {
            return new DialogFragmentOpenServiceJoinResultBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_fragment_open_service_join_result is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGGROUPSELECTPICORPHOTO: {
          if ("layout/dialog_group_select_pic_or_photo_0".equals(tag)) {
            return new PhotoSelectDialogBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_group_select_pic_or_photo is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGREFUNDCHECKTIP: {
          if ("layout/dialog_refund_check_tip_0".equals(tag)) {
            return new DialogRefundCheckTipBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_refund_check_tip is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGRELATIONOPERATE1: {
          if ("layout/dialog_relation_operate1_0".equals(tag)) {
            // Layout number 23, dialog_relation_operate1, is matched to FollowDialogBinding
            // through its tag "layout/dialog_relation_operate1_0".
            return new FollowDialogBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_relation_operate1 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGSINGLECOMMON: {
          if ("layout/dialog_single_common_0".equals(tag)) {
            return new TextRowBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for dialog_single_common is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EXPERTORDERDIALOGFRAGMENT: {
          if ("layout/expert_order_dialog_fragment_0".equals(tag)) {
            return new GameIncomeDialogBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for expert_order_dialog_fragment is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTTRANSFOOTERVIEW: {
          if ("layout/fragment_trans_footer_view_0".equals(tag)) {
            return new FragmentTransFooterViewBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for fragment_trans_footer_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTNEWGIFTANIM: {
          if ("layout/layout_new_gift_anim_0".equals(tag)) {
            return new LayoutNewGiftAnimBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for layout_new_gift_anim is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTSCREENICON: {
          if ("layout/layout_screen_icon_0".equals(tag)) {
            return new LayoutScreenIconBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for layout_screen_icon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            // layout_toolbar builds a TitleBarBinding. A maintainer renaming either class or
            // layout must keep this case, its tag string and the table entry in step.
            return new TitleBarBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for layout_toolbar is invalid. Received: "));
          return null;
        }
        case  LAYOUT_MALLVIEWDRESSPREVIEW: {
          if ("layout/mall_view_dress_preview_0".equals(tag)) {
            return new UserCardBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for mall_view_dress_preview is invalid. Received: "));
          return null;
        }
        case  LAYOUT_MEVIEWPERMISSIONITEM: {
          if ("layout/me_view_permission_item_0".equals(tag)) {
            return new MeViewPermissionItemBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for me_view_permission_item is invalid. Received: "));
          return null;
        }
        case  LAYOUT_RECEIVEGIFTFRAGMENTLAYOUT: {
          if ("layout/receive_gift_fragment_layout_0".equals(tag)) {
            return new ReceiveGiftFragmentLayoutBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for receive_gift_fragment_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_REFUNDDIALOGFRAGMENT: {
          if ("layout/refund_dialog_fragment_0".equals(tag)) {
            return new RefundDialogFragmentBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for refund_dialog_fragment is invalid. Received: "));
          return null;
        }
        case  LAYOUT_REJECTREFUNDFRAGMENT: {
          if ("layout/reject_refund_fragment_0".equals(tag)) {
            // reject_refund_fragment builds a ReportReasonBinding. It is a different class from
            // the RefundDialogFragmentBinding returned for refund_dialog_fragment in the case
            // above.
            return new ReportReasonBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for reject_refund_fragment is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMDIALOGMUSICWINDOWOPEN: {
          if ("layout/room_dialog_music_window_open_0".equals(tag)) {
            return new RoomDialogMusicWindowOpenBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for room_dialog_music_window_open is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMFRAGMENTRECHARGE: {
          if ("layout/room_fragment_recharge_0".equals(tag)) {
            // This binding is assembled here rather than by a one-argument constructor. An Object
            // array comes from vp6.I, its elements are cast, and then flags and tags are set on a
            // new BalancePayBinding.
            Object viewsWithIds = BalancePayBinding.viewsWithIds;
            // The casts below read indexes 0 through 23. The array must therefore hold at least 24
            // elements, or one of those lines throws ArrayIndexOutOfBoundsException.
            Object[] bindings = vp6.I(view, 24, null, BalancePayBinding.viewsWithIds);
            // Each bound view is cast to check its type, as the generated constructor does
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
            LinearLayout linearLayout16 = (LinearLayout) bindings[16];
            TextView textView18 = (TextView) bindings[18];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            // Index 0 is cast to ConstraintLayout but kept as a View, which is all the setTag call
            // below needs. If that element is null, the setTag call throws NullPointerException.
            View rootLayout = (ConstraintLayout) bindings[0];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView5 = (ImageView) bindings[5];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            RecyclerView recyclerView9 = (RecyclerView) bindings[9];
            TextView textView11 = (TextView) bindings[11];
            TextView textView10 = (TextView) bindings[10];
            TextView textView13 = (TextView) bindings[13];
            TextView textView14 = (TextView) bindings[14];
            TextView textView12 = (TextView) bindings[12];
            TextView textView17 = (TextView) bindings[17];
            TextView textView15 = (TextView) bindings[15];
            RadioButton radioButton22 = (RadioButton) bindings[22];
            RadioButton radioButton21 = (RadioButton) bindings[21];
            RadioGroup radioGroup20 = (RadioGroup) bindings[20];
            TextView textView6 = (TextView) bindings[6];
            TextView textView8 = (TextView) bindings[8];
            TextView textView23 = (TextView) bindings[23];
            TextView textView19 = (TextView) bindings[19];
            // The binding is created only after every cast has passed. A type mismatch therefore
            // throws ClassCastException before any binding object exists.
            BalancePayBinding binding = new BalancePayBinding(view, 0, null);
            // -1L sets all 64 bits of dirtyFlags. It is replaced by 1L a few lines later, so 1L is
            // the value left when this case returns.
            binding.dirtyFlags = -1L;
            // Clears the plain tag of the element at index 0. The tag check above has already read
            // view's tag, so this clearing must stay after that check.
            rootLayout.setTag(null);
            // binding.L(view) runs after the tag is cleared and before the flags are set to 1L.
            // The other cases assembled this way keep the same order.
            binding.L(view);
            // Writing 1L while holding the binding's monitor makes the value visible to any thread
            // that later synchronizes on the same binding object.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // J is called last, after dirtyFlags holds 1L. Every branch that assembles a binding
            // step by step ends this way before returning.
            binding.J();
            return binding;
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for room_fragment_recharge is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMMESSAGEINPUTVIEW: {
          if ("layout/room_message_input_view_0".equals(tag)) {
            // Unlike the other step-by-step cases, this one passes the cast views straight to a
            // seven-argument RoomMessageInputViewBinding constructor. It also stores the finished
            // binding on view itself.
            Object viewsWithIds = RoomMessageInputViewBinding.viewsWithIds;
            // The casts read indexes 0 through 5, so the array must hold at least 6 elements.
            Object[] bindings = vp6.I(view, 6, null, RoomMessageInputViewBinding.viewsWithIds);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            FrameLayout frameLayout5 = (FrameLayout) bindings[5];
            AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            // After null and view, the constructor receives the elements from indexes 5, 2, 3, 4
            // and then 0, in that order. Swapping two of them would hand a view to the wrong
            // parameter.
            RoomMessageInputViewBinding binding = new RoomMessageInputViewBinding(null, view, frameLayout5, editText2, imageView3, imageView4, constraintLayout0);
            binding.dirtyFlags = -1L;
            // Clears the plain tag of the binding's rootLayout field. That field is read after
            // construction, so it must be set by the time this line runs.
            binding.rootLayout.setTag(null);
            // Stores the binding on view under the keyed tag
            // androidx.databinding.library.R.id.dataBinding. A keyed tag is kept apart from the
            // plain tag cleared on the line above.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.J();
            return binding;
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for room_message_input_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMONLINEUSERRANKVIEW: {
          if ("layout/room_online_user_rank_view_0".equals(tag)) {
            // room_online_user_rank_view builds a ViewHolderBinding. It is a different class from
            // the OnlineUserBinding returned for room_online_user_view in the next case.
            return new ViewHolderBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for room_online_user_rank_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMONLINEUSERVIEW: {
          if ("layout/room_online_user_view_0".equals(tag)) {
            return new OnlineUserBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for room_online_user_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMVIEWDANMUGIFTANIM: {
          if ("layout/room_view_danmu_gift_anim_0".equals(tag)) {
            return new DanmuGiftAnimBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for room_view_danmu_gift_anim is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMVIEWMAINSING: {
          if ("layout/room_view_main_sing_0".equals(tag)) {
            return new RoomViewMainSingBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for room_view_main_sing is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMVIEWWHEATCHARM: {
          if ("layout/room_view_wheat_charm_0".equals(tag)) {
            Object viewsWithIds = RoomViewWheatCharmBinding.viewsWithIds;
            // The casts read indexes 0 through 2, so the array must hold at least 3 elements.
            Object[] bindings = vp6.I(view, 3, null, RoomViewWheatCharmBinding.viewsWithIds);
            // Index 0 must be a RelativeLayout here. A ConstraintLayout at that index would throw
            // ClassCastException, unlike the recharge case where ConstraintLayout is expected.
            View rootLayout = (RelativeLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            // Follows the same sequence as the room_fragment_recharge case: build, set all bits,
            // clear the tag at index 0, call L, write 1L under the lock, then call J.
            RoomViewWheatCharmBinding binding = new RoomViewWheatCharmBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            rootLayout.setTag(null);
            binding.L(view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.J();
            return binding;
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for room_view_wheat_charm is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SEATINVITATIONDIALOGFRAGMENT: {
          if ("layout/seat_invitation_dialog_fragment_0".equals(tag)) {
            return new SeatInvitationDialogFragmentBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for seat_invitation_dialog_fragment is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SHOWCHANGESKILLDIALOGFRAGMENT: {
          if ("layout/show_change_skill_dialog_fragment_0".equals(tag)) {
            Object viewsWithIds = ListCancelBinding.viewsWithIds;
            // Indexes 0 through 2 are read here as well. The element at index 0 is cast to
            // ConstraintLayout inline, on the setTag line below.
            Object[] bindings = vp6.I(view, 3, null, ListCancelBinding.viewsWithIds);
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            ListCancelBinding binding = new ListCancelBinding(view, 0, null);
            // As in the other step-by-step cases, -1L is replaced by 1L before return, and the
            // lock is taken on the binding itself.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.L(view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.J();
            return binding;
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for show_change_skill_dialog_fragment is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SHOWMOBILECOUNTRYCODEFRAGMENT: {
          if ("layout/show_mobile_country_code_fragment_0".equals(tag)) {
            // This is the last case. Its tag check and error path match those of the one-line
            // cases above.
            return new ShowMobileCountryCodeFragmentBinding(view);
          }
          ArgumentErrors.raise(Texts.withPrefix(tag, "The tag for show_mobile_country_code_fragment is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached for any layoutId missing from the table, and for a positive number that matches no
    // case label.
    return null;
  }

  /**
   * An empty array returns null before any lookup is made. Otherwise only views[0] is examined,
   * and for a registered layout a null tag calls the error helper. After that check, every path
   * ends in the same return null.
   */
  @Override
  public final ViewDataBinding2 c(int layoutId, View[] views) {
    // A null array would throw NullPointerException when its length is read, before this check can
    // return.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views after index 0 are never read. Only the first element's tag takes part in the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeErrors.raise("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks the tag up in LayoutIdMap.layoutIdMap and unboxes the result. A missing key gives 0, the
   * same value SparseIntArray returns for an absent key, so callers can test for 0 in both places.
   * A stored value that is not an Integer would throw ClassCastException on the cast.
   */
  @Override
  public final int d(String tag) {
    Integer tmpVal = (Integer) LayoutIdMap.layoutIdMap.get(tag);
    // Example: if a tag's entry holds 7, this returns 7. For a tag with no entry, get returns null
    // and the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

}
