/*
 * Binds a layout whose ConstraintLayout root must contain a StateLayout, giving callers that view
 * and the root; bind throws rather than return a binding without it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.StateLayout;

/** Binding for profile.xml, as the build generates it. */
public final class ProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final StateLayout stateLayout;

  private ProfileBinding(ConstraintLayout rootView, StateLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only lends layout params, then adds the root
   * when attachToParent is true; that case needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding bind(View rootView) {
    int id;
    // On a miss, break leaves id at R.id.state_layout, so the exception below names that view.
    missingId: {
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProfileBinding((ConstraintLayout) rootView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
