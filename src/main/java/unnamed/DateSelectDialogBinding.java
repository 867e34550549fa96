package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.MultimediaGridView;

/** Binding for date_select_dialog.xml, as the build generates it. */
public final class DateSelectDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MultimediaGridView yearPicker;
  public final MultimediaGridView monthPicker;
  public final MultimediaGridView dayPicker;
  public final FrameLayout layContainer;
  public final TextView tvConfirm;

  private DateSelectDialogBinding(ConstraintLayout rootView, MultimediaGridView yearPicker, MultimediaGridView monthPicker, MultimediaGridView dayPicker, FrameLayout layContainer, TextView tvConfirm) {
    this.rootView = rootView;
    this.yearPicker = yearPicker;
    this.monthPicker = monthPicker;
    this.dayPicker = dayPicker;
    this.layContainer = layContainer;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DateSelectDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DateSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateSelectDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.year_picker;
      MultimediaGridView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }
      id = R.id.month_picker;
      MultimediaGridView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }
      id = R.id.day_picker;
      MultimediaGridView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }
      id = R.id.lay_container;
      FrameLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      return new DateSelectDialogBinding((ConstraintLayout) rootView, yearPicker, monthPicker, dayPicker, layContainer, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
