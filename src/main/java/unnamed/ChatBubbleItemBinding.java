/*
 * Holds a chat bubble row's views, which callers hand in through one of two public constructors,
 * since there is no inflate or bind here; getRoot gives the outer ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.ChatBubbleLayout;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationTextView;
import live.vopa.base.widget.ScreenIconView;

/** Binding for chat_bubble_item.xml, as the build generates it. */
public final class ChatBubbleItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ChatBubbleLayout chatBubble;
  /**
   * Set only by the full constructor; the short one leaves it null, as it does sivHead and
   * tvNickname.
   */
  public final ConstraintLayout rootView2;
  public final ScreenIconView screenIconView;
  public final DecorationAvatarView sivHead;
  public final DecorationTextView tvNickname;

  public ChatBubbleItemBinding(ConstraintLayout rootView, ChatBubbleLayout chatBubble, ConstraintLayout rootView2, ScreenIconView screenIconView, DecorationAvatarView sivHead, DecorationTextView tvNickname) {
    this.rootView = rootView;
    this.chatBubble = chatBubble;
    this.rootView2 = rootView2;
    this.screenIconView = screenIconView;
    this.sivHead = sivHead;
    this.tvNickname = tvNickname;
  }

  /**
   * For a row with just the bubble and the screen icon: chatBubble and screenIconView are kept,
   * the other three views are null and kind3 is not stored, so code reading them must check for
   * null.
   */
  public ChatBubbleItemBinding(ConstraintLayout rootView, ChatBubbleLayout chatBubble, ScreenIconView screenIconView, int kind3) {
    this.rootView = rootView;
    this.chatBubble = chatBubble;
    this.rootView2 = null;
    this.screenIconView = screenIconView;
    this.sivHead = null;
    this.tvNickname = null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
