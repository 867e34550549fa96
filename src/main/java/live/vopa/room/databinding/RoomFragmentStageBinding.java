/*
 * Binds the stage screen: a sort image, a queue count TextView, an included stage header and a
 * FrameLayout container. bind finds the four ids in order. Only once all are present does it
 * convert the header view through unnamed.StageBinding.bind, as an argument to the constructor, so
 * the nested binding is made last. A missing id ends in a NullPointerException with its resource
 * name.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;

/** Binding for room_fragment_stage.xml, as the build generates it. */
public final class RoomFragmentStageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView imgRoomSort;
  public final TextView tvQueueCount;
  /** The included stage header (owner, title, online users, favorite, ranking, notice, quit). */
  public final unnamed.StageBinding roomStageHeader;
  /** Holds the stage page of the room type (single, singing or multi-seat). */
  public final FrameLayout roomStageMicContainer;

  private RoomFragmentStageBinding(ConstraintLayout rootView, ImageView imgRoomSort, TextView tvQueueCount,
      unnamed.StageBinding roomStageHeader, FrameLayout roomStageMicContainer) {
    this.rootView = rootView;
    this.imgRoomSort = imgRoomSort;
    this.tvQueueCount = tvQueueCount;
    this.roomStageHeader = roomStageHeader;
    this.roomStageMicContainer = roomStageMicContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentStageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation.
   */
  public static RoomFragmentStageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentStageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_room_sort;
      ImageView imgRoomSort = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomSort == null) {
        break missingId;
      }
      id = R.id.tv_queue_count;
      TextView tvQueueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueCount == null) {
        break missingId;
      }
      id = R.id.room_stage_header;
      // Kept as a plain View because the field stores the header's binding, which is made from
      // this view at the end of bind.
      View roomStageHeader = ViewBindings.findChildViewById(rootView, id);
      if (roomStageHeader == null) {
        break missingId;
      }
      id = R.id.room_stage_mic_container;
      FrameLayout roomStageMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomStageMicContainer == null) {
        break missingId;
      }
      return new RoomFragmentStageBinding((ConstraintLayout) rootView, imgRoomSort, tvQueueCount,
          unnamed.StageBinding.bind(roomStageHeader), roomStageMicContainer);
    }
    // Names the first id that was not found, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
