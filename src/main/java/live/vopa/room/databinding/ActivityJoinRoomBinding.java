package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;
import live.vopa.room.entry.RoomEntryPlaceholderView;

/** Binding for activity_join_room.xml, as the build generates it. */
public final class ActivityJoinRoomBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final RoomEntryPlaceholderView roomOverlay;

  public ActivityJoinRoomBinding(FrameLayout rootView, RoomEntryPlaceholderView roomOverlay) {
    this.rootView = rootView;
    this.roomOverlay = roomOverlay;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
