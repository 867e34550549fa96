/*
 * Inflates the activity_new_edit_info layout and resolves its seventeen required child views once,
 * exposing them as public final fields beside the ConstraintLayout root. Both inflate overloads
 * end in bind. bind looks the views up in a fixed order and builds the binding only when all of
 * them are present; otherwise it throws before any binding object exists. Callers keep the
 * returned binding and read views from its fields rather than searching the tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.CustomToolbar;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for activity_new_edit_info.xml, as the build generates it. */
public final class ActivityNewEditInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot so callers see it typed
   * as ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final LinearLayout layoutAvatar;
  public final ImageView ivAvatar;
  public final LinearLayout layoutNickname;
  public final View layoutBirthday;
  public final View layoutSignature;
  public final View layoutCountry;
  public final CustomToolbar toolbar;
  public final RecyclerView rlv;
  public final TextView tvNicknameContent;
  public final TextView tvSignatureContent;
  public final TextView tvBirthdayTime;
  public final View year;
  public final View month;
  public final View day;
  public final TextView tvSexContent;
  public final TextView tvCountryContent;
  public final ImageView ivCountryFlag;

  /**
   * Only bind calls this, after checking that every argument is non-null, so each field stays
   * non-null for the binding's whole life.
   */
  private ActivityNewEditInfoBinding(ConstraintLayout rootView, LinearLayout layoutAvatar, ImageView ivAvatar, LinearLayout layoutNickname, View layoutBirthday, View layoutSignature, View layoutCountry, CustomToolbar toolbar, RecyclerView rlv, TextView tvNicknameContent, TextView tvSignatureContent, TextView tvBirthdayTime, View year, View month, View day, TextView tvSexContent, TextView tvCountryContent, ImageView ivCountryFlag) {
    this.rootView = rootView;
    this.layoutAvatar = layoutAvatar;
    this.ivAvatar = ivAvatar;
    this.layoutNickname = layoutNickname;
    this.layoutBirthday = layoutBirthday;
    this.layoutSignature = layoutSignature;
    this.layoutCountry = layoutCountry;
    this.toolbar = toolbar;
    this.rlv = rlv;
    this.tvNicknameContent = tvNicknameContent;
    this.tvSignatureContent = tvSignatureContent;
    this.tvBirthdayTime = tvBirthdayTime;
    this.year = year;
    this.month = month;
    this.day = day;
    this.tvSexContent = tvSexContent;
    this.tvCountryContent = tvCountryContent;
    this.ivCountryFlag = ivCountryFlag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static ActivityNewEditInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach false, so the root's layout params are generated
   * for that parent, and the root is then added by hand. When attachToParent is true, parent must
   * not be null, since addView is called on it.
   */
  public static ActivityNewEditInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so when the labeled block is left early, id
   * names the first missing view. Example: if layoutAvatar and iv_avatar are found but
   * layoutNickname is not, the break leaves id as R.id.layoutNickname, the message ends in
   * "<package>:id/layoutNickname", and none of the later views are looked up.
   */
  public static ActivityNewEditInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAvatar;
      // findChildViewById returns null when no view with the id exists under rootView, and a null
      // here leaves the block through the break.
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.layoutNickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }
      id = R.id.layoutBirthday;
      View layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }
      id = R.id.layoutSignature;
      View layoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignature == null) {
        break missingId;
      }
      id = R.id.layoutCountry;
      View layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }
      id = R.id.tv_nickname_content;
      TextView tvNicknameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameContent == null) {
        break missingId;
      }
      id = R.id.tv_signature_content;
      TextView tvSignatureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureContent == null) {
        break missingId;
      }
      id = R.id.tv_birthday_time;
      TextView tvBirthdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTime == null) {
        break missingId;
      }
      id = R.id.year;
      View year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }
      id = R.id.month;
      View month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }
      id = R.id.day;
      View day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }
      id = R.id.tv_sex_content;
      TextView tvSexContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSexContent == null) {
        break missingId;
      }
      id = R.id.tv_country_content;
      TextView tvCountryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryContent == null) {
        break missingId;
      }
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }
      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityNewEditInfoBinding((ConstraintLayout) rootView, layoutAvatar, ivAvatar, layoutNickname, layoutBirthday, layoutSignature, layoutCountry, toolbar, rlv, tvNicknameContent, tvSignatureContent, tvBirthdayTime, year, month, day, tvSexContent, tvCountryContent, ivCountryFlag);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
