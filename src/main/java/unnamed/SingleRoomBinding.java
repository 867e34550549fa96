/*
 * bind finds the four seat views and the apply, host and more views by id without checking for
 * null. The constructor then looks up tvOnMic, tvRoomNo and wheatContainer itself through
 * findViewById. It also stores the four seat views a second time, under seatView0 to seatView3.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.room.mic.seat.RoomDefaultWheatView;

/**
 * Binding for fragment_single_room.xml (the stage of single_room.xml). SingleRoomFragment hands the taps of
 * topicView, modeView, waitCountView and waitListView to onWheatViewClicked: they are seats 1-4, the same views
 * as seatView0-3.
 */
public final class SingleRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RoomDefaultWheatView topicView;
  public final RoomDefaultWheatView modeView;
  public final RoomDefaultWheatView waitCountView;
  public final RoomDefaultWheatView waitListView;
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

  /**
   * The three remaining views are found here rather than in bind, so they are resolved once per
   * binding instance.
   */
  private SingleRoomBinding(ConstraintLayout rootView, RoomDefaultWheatView topicView, RoomDefaultWheatView modeView, RoomDefaultWheatView waitCountView, RoomDefaultWheatView waitListView, View applyView, View hostView, View moreView) {
    this.rootView = rootView;
    this.topicView = topicView;
    this.modeView = modeView;
    this.waitCountView = waitCountView;
    this.waitListView = waitListView;
    this.applyView = applyView;
    this.hostView = hostView;
    this.moreView = moreView;
    // findViewById returns null if the layout lacks this id; nothing checks, so these fields may
    // be null.
    this.tvOnMic = rootView.findViewById(R.id.tv_on_mic);
    this.tvRoomNo = rootView.findViewById(R.id.tv_room_no);
    this.wheatContainer = rootView.findViewById(R.id.wheat_container);
    // Each seatView field is the very object held by the matching named field. For example,
    // seatView0 and topicView are both the view with id seat_view0, so a change through either
    // name shows on the same seat.
    this.seatView0 = topicView;
    this.seatView1 = modeView;
    this.seatView2 = waitCountView;
    this.seatView3 = waitListView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingleRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_single_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleRoomBinding bind(View rootView) {
    // findChildViewById yields null when the id is absent, and these values are passed on
    // unchecked.
    RoomDefaultWheatView topicView = ViewBindings.findChildViewById(rootView, R.id.seat_view0);
    RoomDefaultWheatView modeView = ViewBindings.findChildViewById(rootView, R.id.seat_view1);
    RoomDefaultWheatView waitCountView = ViewBindings.findChildViewById(rootView, R.id.seat_view2);
    RoomDefaultWheatView waitListView = ViewBindings.findChildViewById(rootView, R.id.seat_view3);
    View applyView = ViewBindings.findChildViewById(rootView, R.id.apply_view);
    View hostView = ViewBindings.findChildViewById(rootView, R.id.host_view);
    View moreView = ViewBindings.findChildViewById(rootView, R.id.more_view);
    // The root must be a ConstraintLayout or the cast throws ClassCastException.
    return new SingleRoomBinding((ConstraintLayout) rootView, topicView, modeView, waitCountView, waitListView, applyView, hostView, moreView);
  }
}
