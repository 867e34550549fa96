/*
 * Holds the chat input bar's views: a text field, a voice label and six icon buttons inside a
 * ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for new_chat_input_menu_layout.xml, as the build generates it. */
public final class NewChatInputMenuLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;
  public final AppCompatEditText etTextMessage;
  public final AppCompatImageView ivCamera;
  public final AppCompatImageView ivEmoji;
  public final AppCompatImageView ivGift;
  public final AppCompatImageView ivInputOpenAlbum;
  public final AppCompatImageView ivSend;
  public final AppCompatImageView ivVoiceTextInput;
  public final TextView viewVoice;

  /**
   * Stores each view as given, with no null or id checks. Six of the arguments share the
   * AppCompatImageView type, so swapping two of them, such as ivEmoji and ivGift, still compiles
   * but wires the wrong buttons.
   */
  public NewChatInputMenuLayoutBinding(ConstraintLayout rootView, AppCompatEditText etTextMessage, AppCompatImageView ivCamera, AppCompatImageView ivEmoji, AppCompatImageView ivGift, AppCompatImageView ivInputOpenAlbum, AppCompatImageView ivSend, AppCompatImageView ivVoiceTextInput, TextView viewVoice) {
    this.rootView = rootView;
    this.etTextMessage = etTextMessage;
    this.ivCamera = ivCamera;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivInputOpenAlbum = ivInputOpenAlbum;
    this.ivSend = ivSend;
    this.ivVoiceTextInput = ivVoiceTextInput;
    this.viewVoice = viewVoice;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
