/*
 * Wraps room_message_dialog's root as a ConstraintLayout; the layout has no child views to expose,
 * so bind only checks the root and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_message_dialog.xml, as the build generates it. */
public final class RoomMessageDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RoomMessageDialogBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomMessageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomMessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; it is added to the parent only
    // on request.
    View root = inflater.inflate(R.layout.room_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomMessageDialogBinding bind(View rootView) {
    // Casting null would succeed in Java and produce a binding with a null root, so bind rejects a
    // null root up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RoomMessageDialogBinding((ConstraintLayout) rootView);
  }
}
