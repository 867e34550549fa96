package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.room.mic.seat.RoomDefaultWheatView;

/** Binding for single_room.xml, as the build generates it. */
public final class SingleRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView topicView;
  public final View modeView;
  public final TextView waitCountView;
  public final RecyclerView waitListView;
  public final View applyView;
  public final View hostView;
  public final View moreView;
  public final TextView tvOnMic;
  public final TextView tvRoomNo;
  public final ViewGroup wheatContainer;
  public final RoomDefaultWheatView seatView0;
  public final RoomDefaultWheatView seatView1;
  public final RoomDefaultWheatView seatView2;
  public final RoomDefaultWheatView seatView3;

  private SingleRoomBinding(ConstraintLayout rootView, ImageView topicView, View modeView, TextView waitCountView, RecyclerView waitListView, View applyView, View hostView, View moreView) {
    this.rootView = rootView;
    this.topicView = topicView;
    this.modeView = modeView;
    this.waitCountView = waitCountView;
    this.waitListView = waitListView;
    this.applyView = applyView;
    this.hostView = hostView;
    this.moreView = moreView;
    this.tvOnMic = rootView.findViewById(R.id.tv_on_mic);
    this.tvRoomNo = rootView.findViewById(R.id.tv_room_no);
    this.wheatContainer = rootView.findViewById(R.id.wheat_container);
    this.seatView0 = rootView.findViewById(R.id.seat_view0);
    this.seatView1 = rootView.findViewById(R.id.seat_view1);
    this.seatView2 = rootView.findViewById(R.id.seat_view2);
    this.seatView3 = rootView.findViewById(R.id.seat_view3);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingleRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleRoomBinding bind(View rootView) {
    ImageView topicView = ViewBindings.findChildViewById(rootView, R.id.topic_view);
    View modeView = ViewBindings.findChildViewById(rootView, R.id.mode_view);
    TextView waitCountView = ViewBindings.findChildViewById(rootView, R.id.wait_count_view);
    RecyclerView waitListView = ViewBindings.findChildViewById(rootView, R.id.wait_list_view);
    View applyView = ViewBindings.findChildViewById(rootView, R.id.apply_view);
    View hostView = ViewBindings.findChildViewById(rootView, R.id.host_view);
    View moreView = ViewBindings.findChildViewById(rootView, R.id.more_view);
    return new SingleRoomBinding((ConstraintLayout) rootView, topicView, modeView, waitCountView, waitListView, applyView, hostView, moreView);
  }
}
