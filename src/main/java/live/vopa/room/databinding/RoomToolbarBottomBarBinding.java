/*
 * Binds the room's bottom toolbar: a LinearLayout root holding six ImageViews and one TextView.
 * Both inflate overloads inflate the layout and hand its root to bind, which finds each of the
 * seven children by id, in declaration order. Only when all are present does it build the binding;
 * the first missing id ends the lookup with an exception. After that, callers use the public
 * fields to reach the children and getRoot to reach the bar itself.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;

/** Binding for room_toolbar_bottom_bar.xml, as the build generates it. */
public final class RoomToolbarBottomBarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivEmoji;
  public final ImageView ivGame;
  public final ImageView ivGift;
  public final ImageView ivMic;
  public final ImageView ivTool;
  public final ImageView ivVoice;
  public final TextView tvInput;

  private RoomToolbarBottomBarBinding(LinearLayout rootView, ImageView ivEmoji, ImageView ivGame, ImageView ivGift, ImageView ivMic, ImageView ivTool, ImageView ivVoice, TextView tvInput) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivMic = ivMic;
    this.ivTool = ivTool;
    this.ivVoice = ivVoice;
    this.tvInput = tvInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static RoomToolbarBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomToolbarBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, not the parent, so bind searches
    // the right tree; attaching is a separate step.
    View root = inflater.inflate(R.layout.room_toolbar_bottom_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomToolbarBottomBarBinding bind(View rootView) {
    int id;
    // Every lookup that returns null jumps past the constructor call, leaving id set to the view
    // that was not found. For example, if iv_gift is absent, the lookups for iv_emoji and iv_game
    // have already succeeded and iv_gift is the id reported.
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }
      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }
      id = R.id.iv_tool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }
      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }
      // The layout's root has to be a LinearLayout for this cast to succeed.
      return new RoomToolbarBottomBarBinding((LinearLayout) rootView, ivEmoji, ivGame, ivGift, ivMic, ivTool, ivVoice, tvInput);
    }
    // The resource name, not the raw integer id, goes into the message so the failing view can be
    // read from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
