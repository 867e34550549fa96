/*
 * One binding type for three chat row shapes, each with its own constructor: a name row
 * (rootView2, sivHead, tvName), an expression row (ivExpression, screenIconView, sivHead,
 * tvNickname) and a gift row (screenIconView, sivHead, gift content and sender). Each constructor
 * sets the views of its shape and nulls the rest, so a field is non-null only for the shape that
 * filled it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.ScreenIconView;

/** Binding for chat_item.xml, as the build generates it. */
public final class ChatItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ConstraintLayout rootView2;
  /**
   * Typed View because the avatar is a DecorationAvatarView in two shapes and a ShapeableImageView
   * in the expression row; cast it only once you know which constructor built the binding.
   */
  public final View sivHead;
  public final TextView tvName;
  public final AppCompatImageView ivExpression;
  public final ScreenIconView screenIconView;
  public final TextView tvNickname;
  public final TextView tvGiftContent;
  public final TextView tvGiftSender;

  public ChatItemBinding(ConstraintLayout rootView, ConstraintLayout rootView2, DecorationAvatarView sivHead, TextView tvName) {
    this.rootView = rootView;
    this.rootView2 = rootView2;
    this.sivHead = sivHead;
    this.tvName = tvName;
    this.ivExpression = null;
    this.screenIconView = null;
    this.tvNickname = null;
    this.tvGiftContent = null;
    this.tvGiftSender = null;
  }

  public ChatItemBinding(ConstraintLayout rootView, AppCompatImageView ivExpression, ScreenIconView screenIconView, ShapeableImageView sivHead, TextView tvNickname) {
    this.rootView = rootView;
    this.rootView2 = null;
    this.sivHead = sivHead;
    this.tvName = null;
    this.ivExpression = ivExpression;
    this.screenIconView = screenIconView;
    this.tvNickname = tvNickname;
    this.tvGiftContent = null;
    this.tvGiftSender = null;
  }

  /**
   * The gift row keeps screenIconView and sivHead but not tvNickname or ivExpression.
   */
  public ChatItemBinding(ConstraintLayout rootView, ScreenIconView screenIconView, DecorationAvatarView sivHead, TextView tvGiftContent, TextView tvGiftSender) {
    this.rootView = rootView;
    this.rootView2 = null;
    this.sivHead = sivHead;
    this.tvName = null;
    this.ivExpression = null;
    this.screenIconView = screenIconView;
    this.tvNickname = null;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftSender = tvGiftSender;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
