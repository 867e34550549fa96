/*
 * Holds the user action row's views under a ConstraintLayout root: the avatar frame and image, the
 * nickname, the reason text, the user code view and the action button. Unlike the other bindings,
 * it has no inflate or bind. The public constructor takes views that were already found, so
 * whoever builds it must look each one up, and it stores exactly what it is given, nulls included.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;
import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/** Binding for user_action.xml, as the build generates it. */
public final class UserActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AvatarFrameView avatarFrameView;
  public final TextView actionButton;
  public final ShapeableImageView avatarImage;
  public final TextView nicknameText;
  public final TextView reasonText;
  public final UserCodeView userCodeView;

  public UserActionBinding(ConstraintLayout rootView, AvatarFrameView avatarFrameView, TextView actionButton, ShapeableImageView avatarImage, TextView nicknameText, TextView reasonText, UserCodeView userCodeView) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.reasonText = reasonText;
    this.userCodeView = userCodeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
