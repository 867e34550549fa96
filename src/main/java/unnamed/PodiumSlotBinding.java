/*
 * Binds one podium place. bind finds six child views of the root by id and wraps the two avatar
 * containers in their own CpPodiumAvatarBinding. It then returns the whole set, or throws when any
 * of the six views is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_podium_pair.xml (one podium place: the pair's avatars, names, label and days), as the build generates it. */
public final class PodiumSlotBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView cpTopLabel;
  public final CpPodiumAvatarBinding cpFirst;
  public final CpPodiumAvatarBinding cpSecond;
  public final TextView cpFirstName;
  public final TextView cpSecondName;
  public final TextView cpRelationshipDuration;

  private PodiumSlotBinding(ConstraintLayout rootView, ImageView cpTopLabel, CpPodiumAvatarBinding cpFirst,
      CpPodiumAvatarBinding cpSecond, TextView cpFirstName, TextView cpSecondName, TextView cpRelationshipDuration) {
    this.rootView = rootView;
    this.cpTopLabel = cpTopLabel;
    this.cpFirst = cpFirst;
    this.cpSecond = cpSecond;
    this.cpFirstName = cpFirstName;
    this.cpSecondName = cpSecondName;
    this.cpRelationshipDuration = cpRelationshipDuration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PodiumSlotBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // The labelled block lets every failed lookup jump to the one throw below instead of repeating
    // it six times.
    missingId: {
      id = R.id.cpTopLabel;
      ImageView cpTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (cpTopLabel == null) {
        break missingId;
      }
      id = R.id.cpFirst;
      // Looked up as a plain View and handed to CpPodiumAvatarBinding.bind only once all six views
      // are found.
      View cpFirst = ViewBindings.findChildViewById(rootView, id);
      if (cpFirst == null) {
        break missingId;
      }
      id = R.id.cpSecond;
      View cpSecond = ViewBindings.findChildViewById(rootView, id);
      if (cpSecond == null) {
        break missingId;
      }
      id = R.id.cpFirstName;
      TextView cpFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cpFirstName == null) {
        break missingId;
      }
      id = R.id.cpSecondName;
      TextView cpSecondName = ViewBindings.findChildViewById(rootView, id);
      if (cpSecondName == null) {
        break missingId;
      }
      id = R.id.cpRelationshipDuration;
      TextView cpRelationshipDuration = ViewBindings.findChildViewById(rootView, id);
      if (cpRelationshipDuration == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PodiumSlotBinding((ConstraintLayout) rootView, cpTopLabel, CpPodiumAvatarBinding.bind(cpFirst),
          CpPodiumAvatarBinding.bind(cpSecond), cpFirstName, cpSecondName, cpRelationshipDuration);
    }
    // getResourceName gives the full package:type/entry name. For example, a layout lacking
    // cpFirstName throws a NullPointerException whose message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
