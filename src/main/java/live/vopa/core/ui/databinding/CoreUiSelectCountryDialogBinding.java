/*
 * Binds the country picker dialog layout to its ConstraintLayout root, a RecyclerView of countries
 * and a close image. bind checks rvCountries first and then iv_close, and throws naming the first
 * absent one, so a returned binding holds both.
 */
package live.vopa.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for core_ui_select_country_dialog.xml, as the build generates it. */
public final class CoreUiSelectCountryDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView rvCountries;
  public final ImageView ivClose;

  private CoreUiSelectCountryDialogBinding(ConstraintLayout rootView, RecyclerView rvCountries, ImageView ivClose) {
    this.rootView = rootView;
    this.rvCountries = rvCountries;
    this.ivClose = ivClose;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreUiSelectCountryDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoreUiSelectCountryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; with attachToParent true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_select_country_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreUiSelectCountryDialogBinding bind(View rootView) {
    int id;
    // Leaving this block by break means id holds the lookup that failed; control cannot fall off
    // its end, since its last statement returns.
    missingId: {
      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      return new CoreUiSelectCountryDialogBinding((ConstraintLayout) rootView, rvCountries, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
