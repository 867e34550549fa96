/*
 * Binds the room owner info layout, whose only required child is a loading view under a
 * ConstraintLayout root. inflate creates the layout and calls bind, which looks that child up by
 * id and throws a NullPointerException naming the id when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_owner_info.xml, as the build generates it. */
public final class RoomOwnerInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * This field is typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  public final View homepageLoadingView;

  private RoomOwnerInfoBinding(ConstraintLayout rootView, View homepageLoadingView) {
    this.rootView = rootView;
    this.homepageLoadingView = homepageLoadingView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomOwnerInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomOwnerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, addView below attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.room_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomOwnerInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.homepage_loading_view;
      View homepageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (homepageLoadingView == null) {
        break missingId;
      }
      // Reached only when the child was found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new RoomOwnerInfoBinding((ConstraintLayout) rootView, homepageLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
