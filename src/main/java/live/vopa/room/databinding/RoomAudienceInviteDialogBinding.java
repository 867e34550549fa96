/*
 * Wraps the audience invite dialog: a ConstraintLayout holding a seats container, two Flow helpers
 * for top and audience seats, a title, and agree and return controls. inflate builds the tree from
 * the layout. bind looks up all six children by ID in a fixed order and stops at the first one
 * missing, throwing NullPointerException with its resource name. Otherwise it stores the children
 * with the root.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;

/** Binding for room_audience_invite_dialog.xml, as the build generates it. */
public final class RoomAudienceInviteDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * A second ConstraintLayout inside the root, separate from rootView, which is what getRoot
   * returns.
   */
  public final ConstraintLayout seatsContainer;
  /**
   * The Flow helpers are found by ID like any other child, so a layout missing either one makes
   * bind throw.
   */
  public final Flow flowTopSeats;
  public final Flow flowAudienceSeats;
  public final TextView tvSelectAudienceTitle;
  public final TextView btnSelectAudienceAgree;
  public final View btnSelectAudienceReturn;

  private RoomAudienceInviteDialogBinding(ConstraintLayout rootView, ConstraintLayout seatsContainer, Flow flowTopSeats, Flow flowAudienceSeats, TextView tvSelectAudienceTitle, TextView btnSelectAudienceAgree, View btnSelectAudienceReturn) {
    this.rootView = rootView;
    this.seatsContainer = seatsContainer;
    this.flowTopSeats = flowTopSeats;
    this.flowAudienceSeats = flowAudienceSeats;
    this.tvSelectAudienceTitle = tvSelectAudienceTitle;
    this.btnSelectAudienceAgree = btnSelectAudienceAgree;
    this.btnSelectAudienceReturn = btnSelectAudienceReturn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomAudienceInviteDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets a given parent supply layout parameters. addView then
   * attaches the root only when asked, and that path needs a non-null parent.
   */
  public static RoomAudienceInviteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_audience_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomAudienceInviteDialogBinding bind(View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.seats_container;
      ConstraintLayout seatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatsContainer == null) {
        break missingId;
      }
      id = R.id.flow_top_seats;
      Flow flowTopSeats = ViewBindings.findChildViewById(rootView, id);
      if (flowTopSeats == null) {
        break missingId;
      }
      id = R.id.flow_audience_seats;
      Flow flowAudienceSeats = ViewBindings.findChildViewById(rootView, id);
      if (flowAudienceSeats == null) {
        break missingId;
      }
      id = R.id.tv_select_audience_title;
      TextView tvSelectAudienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAudienceTitle == null) {
        break missingId;
      }
      id = R.id.btn_select_audience_agree;
      TextView btnSelectAudienceAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAudienceAgree == null) {
        break missingId;
      }
      id = R.id.btn_select_audience_return;
      View btnSelectAudienceReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAudienceReturn == null) {
        break missingId;
      }
      // rootView is cast only after all six lookups pass, so a root of another type fails with
      // ClassCastException.
      return new RoomAudienceInviteDialogBinding((ConstraintLayout) rootView, seatsContainer, flowTopSeats, flowAudienceSeats, tvSelectAudienceTitle, btnSelectAudienceAgree, btnSelectAudienceReturn);
    }
    // With no flow_top_seats child, for example, the message ends in a name of the form
    // package:id/flow_top_seats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
