/*
 * Inflates or wraps the login screen layout and keeps typed references to its nine required child
 * views. These are a PAG image view, the scrolling content and its action row, the phone, email
 * and Google login buttons, the terms checkbox, and the user agreement and privacy policy texts.
 * Both inflate overloads inflate detached and hand the root to bind. bind looks each view up in a
 * fixed order and throws with the resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.LifecyclePagImageView;

/** Binding for login_fragment.xml, as the build generates it. */
public final class LoginFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LifecyclePagImageView pagLogin;
  public final NestedScrollView contentScrollView;
  public final LinearLayout actionsView;
  public final TextView btnPhoneLogin;
  public final TextView btnEmailLogin;
  public final TextView btnGoogleLogin;
  public final CheckBox cbTerms;
  public final TextView tvUserAgreement;
  public final TextView tvPrivacyPolicy;

  private LoginFragmentBinding(ConstraintLayout rootView, LifecyclePagImageView pagLogin, NestedScrollView contentScrollView, LinearLayout actionsView, TextView btnPhoneLogin, TextView btnEmailLogin, TextView btnGoogleLogin, CheckBox cbTerms, TextView tvUserAgreement, TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.pagLogin = pagLogin;
    this.contentScrollView = contentScrollView;
    this.actionsView = actionsView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnEmailLogin = btnEmailLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.cbTerms = cbTerms;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater; when it is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginFragmentBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the single error path; id is updated
    // before each lookup. If btnGoogleLogin is absent, pagLogin through btnEmailLogin were found,
    // the message names btnGoogleLogin, and cbTerms onward are never looked up.
    missingId: {
      id = R.id.pagLogin;
      LifecyclePagImageView pagLogin = ViewBindings.findChildViewById(rootView, id);
      if (pagLogin == null) {
        break missingId;
      }
      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }
      id = R.id.actionsView;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }
      id = R.id.btnPhoneLogin;
      TextView btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }
      id = R.id.btnEmailLogin;
      TextView btnEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailLogin == null) {
        break missingId;
      }
      id = R.id.btnGoogleLogin;
      TextView btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }
      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }
      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }
      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoginFragmentBinding((ConstraintLayout) rootView, pagLogin, contentScrollView, actionsView, btnPhoneLogin, btnEmailLogin, btnGoogleLogin, cbTerms, tvUserAgreement, tvPrivacyPolicy);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
