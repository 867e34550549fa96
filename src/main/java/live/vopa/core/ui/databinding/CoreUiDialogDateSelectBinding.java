/*
 * Binds the date selection dialog layout to its root, the year, month and day NumberPickers and a
 * confirm text. Inflating and binding an existing root both go through bind, which checks the four
 * children in that order and throws on the first absent one.
 */
package live.vopa.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.R;

/** Binding for core_ui_dialog_date_select.xml, as the build generates it. */
public final class CoreUiDialogDateSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final NumberPicker pickerYear;
  public final NumberPicker pickerMonth;
  public final NumberPicker pickerDay;
  public final TextView tvConfirm;

  private CoreUiDialogDateSelectBinding(ConstraintLayout rootView, NumberPicker pickerYear, NumberPicker pickerMonth, NumberPicker pickerDay, TextView tvConfirm) {
    this.rootView = rootView;
    this.pickerYear = pickerYear;
    this.pickerMonth = pickerMonth;
    this.pickerDay = pickerDay;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreUiDialogDateSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoreUiDialogDateSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is added afterwards only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreUiDialogDateSelectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pickerYear;
      // findChildViewById searches below rootView, so an id on the root itself does not satisfy a
      // lookup.
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }
      id = R.id.pickerMonth;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }
      id = R.id.pickerDay;
      NumberPicker pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      // The root must be the ConstraintLayout the layout declares; any other root type fails this
      // cast.
      return new CoreUiDialogDateSelectBinding((ConstraintLayout) rootView, pickerYear, pickerMonth, pickerDay, tvConfirm);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: ...:id/pickerDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
