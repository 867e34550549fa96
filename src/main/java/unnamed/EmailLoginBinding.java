/*
 * Wraps an inflated email_login layout with its email and password fields and the login button.
 * Unlike the bindings that throw on a missing view, bind here performs no checks, so each child
 * field holds whatever the lookup returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for email_login.xml, as the build generates it. */
public final class EmailLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText emailInput;
  public final EditText passwordInput;
  public final TextView loginButton;

  private EmailLoginBinding(ConstraintLayout rootView, EditText emailInput, EditText passwordInput, TextView loginButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmailLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmailLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailLoginBinding bind(View rootView) {
    // Each lookup may return null when the layout has no view with that id. The binding is still
    // built, so code using emailInput, passwordInput or loginButton must cope with null.
    EditText emailInput = ViewBindings.findChildViewById(rootView, R.id.email_input);
    EditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
    TextView loginButton = ViewBindings.findChildViewById(rootView, R.id.login_button);
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new EmailLoginBinding((ConstraintLayout) rootView, emailInput, passwordInput, loginButton);
  }
}
