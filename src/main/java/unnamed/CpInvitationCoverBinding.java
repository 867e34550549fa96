/*
 * Holds the views of the invitation cover under a LinearLayout root: an avatar, a close icon,
 * title and message texts, and the open-invitation text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;

/** Binding for cp_invitation_cover.xml, as the build generates it. */
public final class CpInvitationCoverBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ShapeableImageView avatar;
  public final ImageView close;
  public final TextView message;
  public final TextView title;
  public final TextView openInvitation;

  /**
   * Public and unchecked: each argument is stored as given, null included.
   */
  public CpInvitationCoverBinding(LinearLayout rootView, ShapeableImageView avatar, ImageView close, TextView message, TextView title, TextView openInvitation) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.message = message;
    this.title = title;
    this.openInvitation = openInvitation;
  }

  /**
   * Returns the LinearLayout root passed to the constructor.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
