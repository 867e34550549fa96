/*
 * Finds the avatar ImageView and the name TextView under a partner root and keeps them with it.
 * bind is the only way to build one, and it throws as soon as either view is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for partner.xml (a user's avatar and name in the CP intimacy header), as the build generates it. */
public final class PartnerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView partnerAvatar;
  public final TextView partnerName;

  private PartnerBinding(ConstraintLayout rootView, ImageView partnerAvatar, TextView partnerName) {
    this.rootView = rootView;
    this.partnerAvatar = partnerAvatar;
    this.partnerName = partnerName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PartnerBinding bind(View rootView) {
    // id is set before each lookup so that the failure message names the first view not found. For
    // example, it names partnerName when only the avatar exists.
    int id = R.id.partnerAvatar;
    ImageView partnerAvatar = ViewFinder.findChildViewById(id, rootView);
    if (partnerAvatar != null) {
      id = R.id.partnerName;
      TextView partnerName = ViewFinder.findChildViewById(id, rootView);
      if (partnerName != null) {
        return new PartnerBinding((ConstraintLayout) rootView, partnerAvatar, partnerName);
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into a
    // readable resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
