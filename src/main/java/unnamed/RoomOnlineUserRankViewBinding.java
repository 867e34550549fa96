/*
 * Binds the online-user rank view, which is a ConstraintLayout root holding one FrameLayout
 * container. inflate builds the layout and passes its root to bind, which looks the container up
 * by id and either returns the binding or throws a NullPointerException that names the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_online_user_rank_view.xml, as the build generates it. */
public final class RoomOnlineUserRankViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FrameLayout onlineUserContainer;

  private RoomOnlineUserRankViewBinding(ConstraintLayout rootView, FrameLayout onlineUserContainer) {
    this.rootView = rootView;
    this.onlineUserContainer = onlineUserContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomOnlineUserRankViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomOnlineUserRankViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.room_online_user_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomOnlineUserRankViewBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to one shared error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.online_user_container;
      FrameLayout onlineUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserContainer == null) {
        break missingId;
      }
      return new RoomOnlineUserRankViewBinding((ConstraintLayout) rootView, onlineUserContainer);
    }
    // Turns the failing numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
