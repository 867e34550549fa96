/*
 * Wraps an inflated email_login_fragment layout: a scroll view, the email and password inputs, and
 * the login, back, clear-email and password-toggle buttons. All seven are required; bind looks
 * them up one by one and throws on the first that is absent, so every field of a constructed
 * binding is non-null. The buttons are typed as plain View, so callers get only View methods
 * without casting.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for email_login_fragment.xml, as the build generates it. */
public final class EmailLoginFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final NestedScrollView contentScrollView;
  public final EditText etEmail;
  public final View btnLogin;
  public final View btnBack;
  public final View btnClearEmail;
  public final View btnTogglePassword;
  public final EditText etPassword;

  private EmailLoginFragmentBinding(ConstraintLayout rootView, NestedScrollView contentScrollView, EditText etEmail, View btnLogin, View btnBack, View btnClearEmail, View btnTogglePassword, EditText etPassword) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.etEmail = etEmail;
    this.btnLogin = btnLogin;
    this.btnBack = btnBack;
    this.btnClearEmail = btnClearEmail;
    this.btnTogglePassword = btnTogglePassword;
    this.etPassword = etPassword;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmailLoginFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmailLoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent serves only to build the root's layout params.
    // attachToParent then decides whether addView runs, and a null parent with true throws.
    View root = inflater.inflate(R.layout.email_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailLoginFragmentBinding bind(View rootView) {
    int id;
    // Lookups run in field order, contentScrollView first and etPassword last, and the labeled
    // block exits on the first miss. Because id is overwritten before each lookup, it names that
    // miss. For example, if contentScrollView, etEmail and btnLogin are found but btnBack is
    // absent, id is R.id.btnBack, and the exception text ends in that view's full resource name
    // whether or not later views are missing.
    missingId: {
      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.btnLogin;
      View btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnClearEmail;
      View btnClearEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEmail == null) {
        break missingId;
      }
      id = R.id.btnTogglePassword;
      View btnTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnTogglePassword == null) {
        break missingId;
      }
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      return new EmailLoginFragmentBinding((ConstraintLayout) rootView, contentScrollView, etEmail, btnLogin, btnBack, btnClearEmail, btnTogglePassword, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
