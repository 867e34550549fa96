package live.vopa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.news.R;
import live.vopa.news.widget.PrivateChatInputMenu;

/** Binding for activity_chat.xml, as the build generates it. */
public final class ActivityChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final PrivateChatInputMenu chatInputMenu;
  public final PrivateChatInputMenu headerUserInfo;
  public final TextView llTitle;
  public final TextView tvNickname;
  public final ImageView ivBack;
  public final ImageView ivMore;
  public final LinearLayout llInRoom;
  public final ImageView ivFollow;
  public final ImageView ivRoomAnimTag;
  public final ImageView ivEmoji;

  private ActivityChatBinding(ConstraintLayout rootView, PrivateChatInputMenu chatInputMenu, PrivateChatInputMenu headerUserInfo, TextView llTitle, TextView tvNickname, ImageView ivBack, ImageView ivMore, LinearLayout llInRoom, ImageView ivFollow, ImageView ivRoomAnimTag, ImageView ivEmoji) {
    this.rootView = rootView;
    this.chatInputMenu = chatInputMenu;
    this.headerUserInfo = headerUserInfo;
    this.llTitle = llTitle;
    this.tvNickname = tvNickname;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llInRoom = llInRoom;
    this.ivFollow = ivFollow;
    this.ivRoomAnimTag = ivRoomAnimTag;
    this.ivEmoji = ivEmoji;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chat_input_menu;
      PrivateChatInputMenu chatInputMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatInputMenu == null) {
        break missingId;
      }
      id = R.id.header_user_info;
      PrivateChatInputMenu headerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerUserInfo == null) {
        break missingId;
      }
      id = R.id.ll_title;
      TextView llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }
      id = R.id.ll_in_room;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }
      id = R.id.iv_room_anim_tag;
      ImageView ivRoomAnimTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnimTag == null) {
        break missingId;
      }
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }
      return new ActivityChatBinding((ConstraintLayout) rootView, chatInputMenu, headerUserInfo, llTitle, tvNickname, ivBack, ivMore, llInRoom, ivFollow, ivRoomAnimTag, ivEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
