/*
 * Holds the join-room screen's root frame and its single placeholder view. Unlike the share list
 * binding, it has no inflate or bind helper; the constructor takes both views already found.
 */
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
  /**
   * Public and final, so callers read it directly. The constructor sets it once and nothing here
   * checks it for null.
   */
  public final RoomEntryPlaceholderView roomEntryPlaceholder;

  public ActivityJoinRoomBinding(FrameLayout rootView, RoomEntryPlaceholderView roomEntryPlaceholder) {
    this.rootView = rootView;
    this.roomEntryPlaceholder = roomEntryPlaceholder;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
