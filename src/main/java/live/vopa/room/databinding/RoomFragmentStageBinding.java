package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

  private RoomFragmentStageBinding(ConstraintLayout rootView, ImageView imgRoomSort, TextView tvQueueCount) {
    this.rootView = rootView;
    this.imgRoomSort = imgRoomSort;
    this.tvQueueCount = tvQueueCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentStageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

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
      return new RoomFragmentStageBinding((ConstraintLayout) rootView, imgRoomSort, tvQueueCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
