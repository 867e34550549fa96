/*
 * Gives the profile info screen typed, final references to its root and fifteen child views of its
 * layout. inflate builds the layout and hands the root to bind; bind looks the views up by id in
 * declaration order, stops at the first one absent and reports it by resource name, and otherwise
 * passes all of them to the private constructor, the only way an instance is made. getRoot returns
 * the root as the ConstraintLayout that bind cast it to.
 */
package live.vopa.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.feature.login.R;

/** Binding for profile_info_fragment.xml, as the build generates it. */
public final class ProfileInfoFragmentBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach it through getRoot.
   */
  private final ConstraintLayout rootView;
  public final NestedScrollView profileScrollView;
  public final ImageView ivAvatar;
  public final ImageView ivMaleGender;
  public final ImageView ivFemaleGender;
  public final EditText etNickName;
  public final TextView tvCountry;
  public final ImageView ivCountryFlag;
  public final LinearLayout layoutAvatar;
  /**
   * These four layouts and btnConfirm are held as plain View, so only View methods such as click
   * listeners and visibility are available on them without a cast.
   */
  public final View layoutFemaleGender;
  public final View layoutMaleGender;
  public final View layoutBirthday;
  public final View layoutCountry;
  public final TextView btnClearNickName;
  public final ImageView btnRefreshNickName;
  public final View btnConfirm;

  private ProfileInfoFragmentBinding(ConstraintLayout rootView, NestedScrollView profileScrollView, ImageView ivAvatar, ImageView ivMaleGender, ImageView ivFemaleGender, EditText etNickName, TextView tvCountry, ImageView ivCountryFlag, LinearLayout layoutAvatar, View layoutFemaleGender, View layoutMaleGender, View layoutBirthday, View layoutCountry, TextView btnClearNickName, ImageView btnRefreshNickName, View btnConfirm) {
    this.rootView = rootView;
    this.profileScrollView = profileScrollView;
    this.ivAvatar = ivAvatar;
    this.ivMaleGender = ivMaleGender;
    this.ivFemaleGender = ivFemaleGender;
    this.etNickName = etNickName;
    this.tvCountry = tvCountry;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutAvatar = layoutAvatar;
    this.layoutFemaleGender = layoutFemaleGender;
    this.layoutMaleGender = layoutMaleGender;
    this.layoutBirthday = layoutBirthday;
    this.layoutCountry = layoutCountry;
    this.btnClearNickName = btnClearNickName;
    this.btnRefreshNickName = btnRefreshNickName;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileInfoFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ProfileInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, the next step
    // adds the view, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.profile_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileInfoFragmentBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the view; e.g. a layout lacking
    // ivFemaleGender leaves with id equal to R.id.ivFemaleGender, the lookups after it are
    // skipped, and only that first missing view is reported even if several are absent.
    missingId: {
      id = R.id.profileScrollView;
      NestedScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivMaleGender;
      ImageView ivMaleGender = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleGender == null) {
        break missingId;
      }
      id = R.id.ivFemaleGender;
      ImageView ivFemaleGender = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleGender == null) {
        break missingId;
      }
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }
      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }
      id = R.id.layoutAvatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }
      id = R.id.layoutFemaleGender;
      View layoutFemaleGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemaleGender == null) {
        break missingId;
      }
      id = R.id.layoutMaleGender;
      View layoutMaleGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaleGender == null) {
        break missingId;
      }
      id = R.id.layoutBirthday;
      View layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }
      id = R.id.layoutCountry;
      View layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }
      id = R.id.btnClearNickName;
      TextView btnClearNickName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNickName == null) {
        break missingId;
      }
      id = R.id.btnRefreshNickName;
      ImageView btnRefreshNickName = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshNickName == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups returned a view; the root is cast here, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ProfileInfoFragmentBinding((ConstraintLayout) rootView, profileScrollView, ivAvatar, ivMaleGender, ivFemaleGender, etNickName, tvCountry, ivCountryFlag, layoutAvatar, layoutFemaleGender, layoutMaleGender, layoutBirthday, layoutCountry, btnClearNickName, btnRefreshNickName, btnConfirm);
    }
    // getResourceName throws Resources.NotFoundException for an id with no name in these
    // resources, and that exception then takes the place of the missing-view one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
