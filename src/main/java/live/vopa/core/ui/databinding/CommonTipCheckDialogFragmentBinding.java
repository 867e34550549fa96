/*
 * Binds the tip dialog layout to typed fields under its ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up the five required children and throws if any is absent, so
 * a returned binding never holds a null view.
 */
package live.vopa.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.R;

/** Binding for common_tip_check_dialog_fragment.xml, as the build generates it. */
public final class CommonTipCheckDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the public fields are views found beneath it.
   */
  private final ConstraintLayout rootView;
  public final TextView title;
  public final TextView dialogContent;
  public final CheckBox dialogTips;
  public final TextView buttonCancel;
  public final TextView buttonConfirm;

  private CommonTipCheckDialogFragmentBinding(ConstraintLayout rootView, TextView title, TextView dialogContent, CheckBox dialogTips, TextView buttonCancel, TextView buttonConfirm) {
    this.rootView = rootView;
    this.title = title;
    this.dialogContent = dialogContent;
    this.dialogTips = dialogTips;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonTipCheckDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonTipCheckDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; the root is added
    // below only when asked, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_tip_check_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonTipCheckDialogFragmentBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still naming the view it sought;
    // lookups run in field order and the first absent one is reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }
      id = R.id.dialog_tips;
      CheckBox dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }
      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }
      id = R.id.button_confirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CommonTipCheckDialogFragmentBinding((ConstraintLayout) rootView, title, dialogContent, dialogTips, buttonCancel, buttonConfirm);
    }
    // Turns the number into its package:type/entry name, such as ...:id/dialog_tips, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
