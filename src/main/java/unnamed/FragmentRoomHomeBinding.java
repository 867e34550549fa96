/*
 * Builds or wraps the fragment_room_home view tree and hands back its root, typed as
 * ConstraintLayout; bind does no child lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for fragment_room_home.xml, as the build generates it. */
public final class FragmentRoomHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentRoomHomeBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRoomHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRoomHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_home, parent, false);
    // addView runs only when asked, so a null parent is accepted as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRoomHomeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root of any other class fails this cast with a ClassCastException instead of the
    // NullPointerException above.
    return new FragmentRoomHomeBinding((ConstraintLayout) rootView);
  }
}
