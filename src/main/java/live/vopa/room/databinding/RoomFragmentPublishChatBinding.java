/*
 * Binds the publish chat screen: two tab TextViews and a ViewPager2. bind checks all three ids in
 * order (tab all, tab chat, pager) and throws a NullPointerException that names the first absent
 * one. Both inflate overloads create the tree and then call bind.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.room.R;

/** Binding for room_fragment_publish_chat.xml, as the build generates it. */
public final class RoomFragmentPublishChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tabAll;
  public final TextView tabChat;
  public final ViewPager2 chatPager;

  private RoomFragmentPublishChatBinding(ConstraintLayout rootView, TextView tabAll, TextView tabChat, ViewPager2 chatPager) {
    this.rootView = rootView;
    this.tabAll = tabAll;
    this.tabChat = tabChat;
    this.chatPager = chatPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentPublishChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added by hand after a
   * detached inflate.
   */
  public static RoomFragmentPublishChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_publish_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentPublishChatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }
      id = R.id.tab_chat;
      TextView tabChat = ViewBindings.findChildViewById(rootView, id);
      if (tabChat == null) {
        break missingId;
      }
      id = R.id.chat_pager;
      // The chat_pager view must be a ViewPager2, or this assignment throws ClassCastException.
      ViewPager2 chatPager = ViewBindings.findChildViewById(rootView, id);
      if (chatPager == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout.
      return new RoomFragmentPublishChatBinding((ConstraintLayout) rootView, tabAll, tabChat, chatPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
