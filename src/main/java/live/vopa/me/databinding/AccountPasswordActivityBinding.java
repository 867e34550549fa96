/*
 * Holds typed references to the views of the account_password_activity layout: the root
 * ConstraintLayout, three EditText fields, a CustomToolbar and four TextViews. Both inflate
 * overloads end in bind, which looks up every child by id and only then calls the private
 * constructor, so an instance never carries a null child reference. A layout lacking any of the
 * eight ids makes bind throw rather than return a partial binding.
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
import live.vopa.base.widget.CustomToolbar;
import live.vopa.me.R;

/** Binding for account_password_activity.xml, as the build generates it. */
public final class AccountPasswordActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView btnStart;
  public final EditText etOldPassword;
  public final EditText etPassword;
  public final EditText etConfirmPassword;
  public final CustomToolbar toolbar;
  public final TextView tvOldPasswordLabel;
  public final TextView tvPasswordLabel;
  public final TextView tvConfirmPasswordLabel;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private AccountPasswordActivityBinding(ConstraintLayout rootView, TextView btnStart, EditText etOldPassword, EditText etPassword, EditText etConfirmPassword, CustomToolbar toolbar, TextView tvOldPasswordLabel, TextView tvPasswordLabel, TextView tvConfirmPasswordLabel) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.toolbar = toolbar;
    this.tvOldPasswordLabel = tvOldPasswordLabel;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent ViewGroup; the caller
   * attaches getRoot() itself.
   */
  public static AccountPasswordActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountPasswordActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment happens through the explicit addView below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.account_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountPasswordActivityBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view; with both et_old_password and toolbar absent, the message names et_old_password
    // because it is checked first.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_old_password_label;
      TextView tvOldPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordLabel == null) {
        break missingId;
      }
      id = R.id.tvPasswordLabel;
      TextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }
      id = R.id.tv_confirm_password_label;
      TextView tvConfirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordLabel == null) {
        break missingId;
      }
      return new AccountPasswordActivityBinding((ConstraintLayout) rootView, btnStart, etOldPassword, etPassword, etConfirmPassword, toolbar, tvOldPasswordLabel, tvPasswordLabel, tvConfirmPasswordLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
