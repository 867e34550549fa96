/*
 * Inflates no_balance_dialog.xml and finds its cancel and confirm TextViews by id. bind is the
 * only place that builds the binding, and it fails with a NullPointerException that names the
 * first missing view.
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

/** Binding for no_balance_dialog.xml, as the build generates it. */
public final class NoBalanceDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView cancelButton;
  public final TextView confirmButton;

  /**
   * Private, so every instance comes through bind with both buttons found.
   */
  private NoBalanceDialogBinding(ConstraintLayout rootView, TextView cancelButton, TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoBalanceDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoBalanceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_balance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoBalanceDialogBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the first view not found. With
    // cancel_button present and confirm_button absent, the message names confirm_button.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new NoBalanceDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
