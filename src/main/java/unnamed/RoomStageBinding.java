/*
 * Binds the room stage layout, which exposes no child views. inflate creates the layout and passes
 * its root to bind, and the binding only keeps that ConstraintLayout root for getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_stage.xml, as the build generates it. */
public final class RoomStageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RoomStageBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomStageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomStageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomStageBinding bind(View rootView) {
    // This is the only check bind makes: with no children to look up, a null root is the one
    // failure it reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new RoomStageBinding((ConstraintLayout) rootView);
  }
}
