/*
 * Looks up each view of the chat screen's layout once by id and keeps the results in typed fields.
 * inflate creates the layout and hands its root to bind. bind resolves the views in declaration
 * order and either builds the binding or throws, naming the first id it could not find. The
 * included user header gets its own NewsCpHeaderBinding, bound from the view with id
 * header_user_info.
 */
package live.vopa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.effective.android.panel.view.panel.PanelView;
import live.vopa.news.R;
import live.vopa.news.widget.PrivateChatInputMenu;

/** Binding for activity_chat.xml, as the build generates it. */
public final class ActivityChatBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout llTitle;
  public final ImageView ivBack;
  public final TextView tvNickname;
  public final LinearLayout llInRoom;
  public final ImageView ivRoomAnimTag;
  public final ImageView ivFollow;
  public final ImageView ivMore;
  /**
   * A nested binding for the header include, not a single view.
   */
  public final NewsCpHeaderBinding headerUserInfo;
  public final FrameLayout container;
  public final PrivateChatInputMenu chatInputMenu;
  public final PanelView panelEmotion;

  private ActivityChatBinding(LinearLayout rootView, LinearLayout llTitle, ImageView ivBack, TextView tvNickname, LinearLayout llInRoom, ImageView ivRoomAnimTag, ImageView ivFollow, ImageView ivMore, NewsCpHeaderBinding headerUserInfo, FrameLayout container, PrivateChatInputMenu chatInputMenu, PanelView panelEmotion) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.ivBack = ivBack;
    this.tvNickname = tvNickname;
    this.llInRoom = llInRoom;
    this.ivRoomAnimTag = ivRoomAnimTag;
    this.ivFollow = ivFollow;
    this.ivMore = ivMore;
    this.headerUserInfo = headerUserInfo;
    this.container = container;
    this.chatInputMenu = chatInputMenu;
    this.panelEmotion = panelEmotion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent layout params, and the root is
   * never attached.
   */
  public static ActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it directly.
   */
  public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChatBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves this block it still names the view
    // that was missing. The first missing view wins, and later ones are never looked up.
    missingId: {
      id = R.id.ll_title;
      // findChildViewById searches rootView's descendants, not rootView itself.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.ll_in_room;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }
      id = R.id.iv_room_anim_tag;
      ImageView ivRoomAnimTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnimTag == null) {
        break missingId;
      }
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }
      id = R.id.header_user_info;
      View headerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerUserInfo == null) {
        break missingId;
      }
      // The header is bound before container is looked up, so a failure inside the header surfaces
      // before the later ids are checked.
      NewsCpHeaderBinding binding_headerUserInfo = NewsCpHeaderBinding.bind(headerUserInfo);
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.chat_input_menu;
      PrivateChatInputMenu chatInputMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatInputMenu == null) {
        break missingId;
      }
      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }
      // rootView must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, llTitle, ivBack, tvNickname, llInRoom, ivRoomAnimTag, ivFollow, ivMore, binding_headerUserInfo, container, chatInputMenu, panelEmotion);
    }
    // getResourceName gives the full name in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
