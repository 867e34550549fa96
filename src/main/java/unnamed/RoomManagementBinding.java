/*
 * Binds room_management's ConstraintLayout root together with its ten-seat and twenty-seat views.
 * inflate inflates unattached, adds the root to the parent only when asked, then calls bind. bind
 * requires both children and throws with the name of the first one missing, so every constructed
 * binding holds both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_management.xml, as the build generates it. */
public final class RoomManagementBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View rbTenSeats;
  public final View rbTwentySeats;

  private RoomManagementBinding(ConstraintLayout rootView, View rbTenSeats, View rbTwentySeats) {
    this.rootView = rootView;
    this.rbTenSeats = rbTenSeats;
    this.rbTwentySeats = rbTwentySeats;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.room_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomManagementBinding bind(View rootView) {
    int id;
    // id holds the id being looked up, so the exception after the block names the absent view;
    // when both are missing, rb_ten_seats is reported because it is checked first.
    missingId: {
      id = R.id.rb_ten_seats;
      View rbTenSeats = ViewBindings.findChildViewById(rootView, id);
      if (rbTenSeats == null) {
        break missingId;
      }
      id = R.id.rb_twenty_seats;
      View rbTwentySeats = ViewBindings.findChildViewById(rootView, id);
      if (rbTwentySeats == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; a layout with another root type fails here.
      return new RoomManagementBinding((ConstraintLayout) rootView, rbTenSeats, rbTwentySeats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
