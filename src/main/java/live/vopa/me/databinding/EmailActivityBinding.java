/*
 * Binds the email_activity layout: a TitleBar, two EditText inputs, two TextViews and a plain View
 * under a ConstraintLayout root. bind resolves the six ids in order and builds the binding only
 * when all are found; the first missing one ends in an exception that names it.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.TitleBar;
import live.vopa.me.R;

/** Binding for email_activity.xml, as the build generates it. */
public final class EmailActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Typed TitleBar; the view under R.id.toolbar in this layout must be a TitleBar or subclass or
   * bind throws ClassCastException.
   */
  public final TitleBar toolbar;
  public final TextView tvRequestCode;
  public final View btnStart;
  public final EditText etEmailCode;
  public final EditText etEmail;
  public final TextView codeSentText;

  private EmailActivityBinding(ConstraintLayout rootView, TitleBar toolbar, TextView tvRequestCode, View btnStart, EditText etEmailCode, EditText etEmail, TextView codeSentText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvRequestCode = tvRequestCode;
    this.btnStart = btnStart;
    this.etEmailCode = etEmailCode;
    this.etEmail = etEmail;
    this.codeSentText = codeSentText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmailActivityBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static EmailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailActivityBinding bind(View rootView) {
    int id;
    missingId: {
      // R.id.toolbar is one shared id constant; findChildViewById only searches inside this
      // rootView, so the same id used in other layouts does not interfere.
      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_request_code;
      TextView tvRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCode == null) {
        break missingId;
      }
      id = R.id.btn_start;
      View btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.et_email_code;
      EditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }
      // This id is camelCase (etEmail) while et_email_code uses snake_case, so both spellings must
      // match the XML exactly.
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.code_sent_text;
      TextView codeSentText = ViewBindings.findChildViewById(rootView, id);
      if (codeSentText == null) {
        break missingId;
      }
      return new EmailActivityBinding((ConstraintLayout) rootView, toolbar, tvRequestCode, btnStart, etEmailCode, etEmail, codeSentText);
    }
    // Reached only after a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
