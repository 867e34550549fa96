/*
 * Holds typed references to the bind_mobile_activity layout: a CustomToolbar, two EditText inputs,
 * a CountryIconImage, a TextView and two plain View fields. Creation goes from inflate to bind to
 * the private constructor, and bind checks all seven ids before constructing, so every field of a
 * returned binding is non-null. The first id not found stops the lookups and raises an exception
 * naming it.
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
import live.vopa.base.widget.CountryIconImage;
import live.vopa.base.widget.CustomToolbar;
import live.vopa.me.R;

/** Binding for bind_mobile_activity.xml, as the build generates it. */
public final class BindMobileActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final CustomToolbar toolbar;
  public final View layoutCountryCode;
  public final View btnStart;
  public final TextView mccTv;
  public final CountryIconImage countryIcon;
  /**
   * Field names differ from the layout ids: phoneInput is bound from et_phone and
   * confirmPhoneInput from et_confirm_phone, so a search for the field name will not find the XML
   * id.
   */
  public final EditText phoneInput;
  public final EditText confirmPhoneInput;

  private BindMobileActivityBinding(ConstraintLayout rootView, CustomToolbar toolbar, View layoutCountryCode, View btnStart, TextView mccTv, CountryIconImage countryIcon, EditText phoneInput, EditText confirmPhoneInput) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutCountryCode = layoutCountryCode;
    this.btnStart = btnStart;
    this.mccTv = mccTv;
    this.countryIcon = countryIcon;
    this.phoneInput = phoneInput;
    this.confirmPhoneInput = confirmPhoneInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BindMobileActivityBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; it is added to parent only when
   * attachToParent is true, and parent must then be non-null.
   */
  public static BindMobileActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_mobile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BindMobileActivityBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run in declaration order, so if toolbar and et_phone are both missing the exception
      // reports toolbar.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.layout_country_code;
      View layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }
      id = R.id.btn_start;
      View btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.mcc_tv;
      TextView mccTv = ViewBindings.findChildViewById(rootView, id);
      if (mccTv == null) {
        break missingId;
      }
      id = R.id.country_icon;
      CountryIconImage countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }
      id = R.id.et_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.et_confirm_phone;
      EditText confirmPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneInput == null) {
        break missingId;
      }
      return new BindMobileActivityBinding((ConstraintLayout) rootView, toolbar, layoutCountryCode, btnStart, mccTv, countryIcon, phoneInput, confirmPhoneInput);
    }
    // Runs only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
