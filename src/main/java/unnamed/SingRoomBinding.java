/*
 * Wraps the sing_room layout, whose root must be a ConstraintLayout, and gives access to nothing
 * but that root. The inflate overloads build the tree, then route through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for sing_room.xml, as the build generates it. */
public final class SingRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private SingRoomBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingRoomBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static SingRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because the root is added to the parent
    // separately below.
    View root = inflater.inflate(R.layout.sing_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingRoomBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException.
    return new SingRoomBinding((ConstraintLayout) rootView);
  }
}
