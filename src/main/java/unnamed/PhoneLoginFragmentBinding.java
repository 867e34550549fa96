/*
 * Holds the root and the fourteen views of the phone login screen: back, clear, password-toggle
 * and country-code controls, phone and password inputs, continue and email-login containers, and
 * the input backgrounds and dividers. Instances come only from the public constructor, so the
 * caller has to find every view and pass it in the right position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for phone_login_fragment.xml, as the build generates it. */
public final class PhoneLoginFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageButton btnBack;
  public final ImageButton btnClearPhone;
  /**
   * btnContinue and btnEmailLogin are typed as FrameLayout, not as buttons, so only View and
   * ViewGroup calls apply to them.
   */
  public final FrameLayout btnContinue;
  public final FrameLayout btnEmailLogin;
  public final ImageButton btnTogglePassword;
  public final NestedScrollView contentScrollView;
  public final EditText etPassword;
  public final EditText etPhone;
  public final LinearLayout layoutCountryCodeSelector;
  public final TextView tvCountryCode;
  public final View viewInputDivider;
  public final View viewPasswordDivider;
  public final View viewPasswordInputBg;
  public final View viewPhoneInputBg;

  /**
   * Arguments are matched by position only, and several share a type: three ImageButtons, two
   * EditTexts and four Views. Swapping two arguments of the same type compiles but wires the wrong
   * view.
   */
  public PhoneLoginFragmentBinding(ConstraintLayout rootView, ImageButton btnBack, ImageButton btnClearPhone, FrameLayout btnContinue, FrameLayout btnEmailLogin, ImageButton btnTogglePassword, NestedScrollView contentScrollView, EditText etPassword, EditText etPhone, LinearLayout layoutCountryCodeSelector, TextView tvCountryCode, View viewInputDivider, View viewPasswordDivider, View viewPasswordInputBg, View viewPhoneInputBg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearPhone = btnClearPhone;
    this.btnContinue = btnContinue;
    this.btnEmailLogin = btnEmailLogin;
    this.btnTogglePassword = btnTogglePassword;
    this.contentScrollView = contentScrollView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.layoutCountryCodeSelector = layoutCountryCodeSelector;
    this.tvCountryCode = tvCountryCode;
    this.viewInputDivider = viewInputDivider;
    this.viewPasswordDivider = viewPasswordDivider;
    this.viewPasswordInputBg = viewPasswordInputBg;
    this.viewPhoneInputBg = viewPhoneInputBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
