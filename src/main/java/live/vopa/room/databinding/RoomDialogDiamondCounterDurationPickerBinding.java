/*
 * Wraps the diamond counter duration picker dialog. inflate builds the tree, and bind finds the
 * hour and minute NumberPickers, the confirm text and the end time text by ID. The binding exposes
 * them, with getRoot, for the dialog to set up. A missing child makes bind throw
 * NullPointerException naming that ID.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.NumberPicker;
import live.vopa.room.R;

/** Binding for room_dialog_diamond_counter_duration_picker.xml, as the build generates it. */
public final class RoomDialogDiamondCounterDurationPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Both pickers are exposed as found: this class sets no range, value or listener on them.
   */
  public final NumberPicker pickerHour;
  public final NumberPicker pickerMinute;
  public final TextView tvConfirm;
  public final TextView tvEndTime;

  private RoomDialogDiamondCounterDurationPickerBinding(ConstraintLayout rootView, NumberPicker pickerHour, NumberPicker pickerMinute, TextView tvConfirm, TextView tvEndTime) {
    this.rootView = rootView;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomDialogDiamondCounterDurationPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout parameters without the inflater attaching the root. addView
   * attaches it only when attachToParent is true, which needs a non-null parent.
   */
  public static RoomDialogDiamondCounterDurationPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_diamond_counter_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomDialogDiamondCounterDurationPickerBinding bind(View rootView) {
    // Assigned before every lookup, so a break leaves the ID of the first missing view here.
    int id;
    missingId: {
      id = R.id.picker_hour;
      NumberPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }
      id = R.id.picker_minute;
      NumberPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }
      // The ConstraintLayout cast runs only after all four children are found.
      return new RoomDialogDiamondCounterDurationPickerBinding((ConstraintLayout) rootView, pickerHour, pickerMinute, tvConfirm, tvEndTime);
    }
    // With no tv_end_time child, for example, id still holds R.id.tv_end_time and the message ends
    // with a name of the form package:id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
