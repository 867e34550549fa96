/*
 * Holds a podium avatar's portrait and frame images once bind has found both under the given root
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_podium_avatar.xml (one partner's portrait and frame on the podium), as the build generates it. */
public final class CpPodiumAvatarBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView cpPortrait;
  public final ImageView cpFrame;

  private CpPodiumAvatarBinding(ConstraintLayout rootView, ImageView cpPortrait, ImageView cpFrame) {
    this.rootView = rootView;
    this.cpPortrait = cpPortrait;
    this.cpFrame = cpFrame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpPodiumAvatarBinding bind(View rootView) {
    // The portrait is looked up first. If it is missing, the frame is never searched and the
    // exception names cpPortrait.
    int id = R.id.cpPortrait;
    ImageView cpPortrait = ViewBindings.findChildViewById(rootView, id);
    if (cpPortrait != null) {
      id = R.id.cpFrame;
      ImageView cpFrame = ViewBindings.findChildViewById(rootView, id);
      if (cpFrame != null) {
        // Reached only when both images exist. The root must be a ConstraintLayout or the cast
        // throws.
        return new CpPodiumAvatarBinding((ConstraintLayout) rootView, cpPortrait, cpFrame);
      }
    }
    // Turns the failed id into its resource name so the message says which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
