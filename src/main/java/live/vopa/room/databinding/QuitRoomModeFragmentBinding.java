/*
 * Wraps the quit-room layout, which holds the quitRoom view and the floatWindowsRoom frame.
 * inflate builds the tree, and bind finds both children by ID. bind throws NullPointerException
 * with the resource name of the first child missing.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;

/** Binding for quit_room_mode_fragment.xml, as the build generates it. */
public final class QuitRoomModeFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View quitRoom;
  public final FrameLayout floatWindowsRoom;

  private QuitRoomModeFragmentBinding(ConstraintLayout rootView, View quitRoom, FrameLayout floatWindowsRoom) {
    this.rootView = rootView;
    this.quitRoom = quitRoom;
    this.floatWindowsRoom = floatWindowsRoom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuitRoomModeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters during inflation. The root is added to it
   * afterwards only when attachToParent is true.
   */
  public static QuitRoomModeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quit_room_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuitRoomModeFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.quit_room;
      View quitRoom = ViewBindings.findChildViewById(rootView, id);
      if (quitRoom == null) {
        break missingId;
      }
      id = R.id.float_windows_room;
      FrameLayout floatWindowsRoom = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowsRoom == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after both children are found.
      return new QuitRoomModeFragmentBinding((ConstraintLayout) rootView, quitRoom, floatWindowsRoom);
    }
    // id still holds the ID that failed, e.g. R.id.float_windows_room when only the frame is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
