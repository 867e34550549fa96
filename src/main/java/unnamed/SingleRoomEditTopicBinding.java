/*
 * Wraps the edit-topic layout and exposes only its ConstraintLayout root. Both inflate overloads
 * finish in bind, which rejects a null root and casts the rest.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for single_room_edit_topic.xml, as the build generates it. */
public final class SingleRoomEditTopicBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private SingleRoomEditTopicBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingleRoomEditTopicBinding inflate(LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  public static SingleRoomEditTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.single_room_edit_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleRoomEditTopicBinding bind(View rootView) {
    if (rootView == null) {
      // Rejecting null here gives a clear message instead of a failure inside the cast.
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException.
    return new SingleRoomEditTopicBinding((ConstraintLayout) rootView);
  }
}
