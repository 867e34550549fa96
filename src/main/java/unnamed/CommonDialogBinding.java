/*
 * Holds a common dialog's root and its two button texts under two id pairs, tv_cancel/tv_confirm
 * and cancel_text/confirm_text; bind looks all four up, and inflate goes through bind.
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

/** Binding for common_dialog.xml, as the build generates it. */
public final class CommonDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * ViewBindings.findChildViewById gives null for an id the layout lacks, and bind does not check,
   * so any of these four may be null; test for null before use.
   */
  public final TextView tvCancel;
  public final TextView tvConfirm;
  public final TextView cancelText;
  public final TextView confirmText;

  private CommonDialogBinding(ConstraintLayout rootView, TextView tvCancel, TextView tvConfirm, TextView cancelText, TextView confirmText) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached returns the layout root itself for bind; attachToParent true needs a
   * non-null parent.
   */
  public static CommonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonDialogBinding bind(View rootView) {
    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
    TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.cancel_text);
    TextView confirmText = ViewBindings.findChildViewById(rootView, R.id.confirm_text);
    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new CommonDialogBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, cancelText, confirmText);
  }
}
