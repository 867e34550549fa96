/*
 * Holds the root of the fragment_room_manager_list layout and nothing else. inflate creates the
 * tree and bind wraps it, so binding needs only a non-null ConstraintLayout root and finds no
 * child views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for fragment_room_manager_list.xml, as the build generates it. */
public final class FragmentRoomManagerListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentRoomManagerListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRoomManagerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRoomManagerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRoomManagerListBinding bind(View rootView) {
    // A null root would fail later at the cast with a less telling error, so it is rejected here
    // under the name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentRoomManagerListBinding((ConstraintLayout) rootView);
  }
}
