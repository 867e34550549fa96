package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.CustomToolbar;
import live.vopa.core.ui.widget.MultimediaGridView;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import top.defaults.view.PickerView;

/** Binding for birthday_picker.xml, as the build generates it. */
public final class BirthdayPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView layoutAvatar;
  public final TextView layoutNickname;
  public final View layoutBirthday;
  public final View layoutSignature;
  public final View layoutCountry;
  public final CustomToolbar toolbar;
  public final VopaRefreshLayout rlv;
  public final TextView tvNicknameContent;
  public final TextView tvSignatureContent;
  public final TextView tvBirthdayTime;
  public final PickerView year;
  public final PickerView month;
  public final PickerView day;
  public final TextView tvSexContent;
  public final TextView tvCountryContent;
  public final ImageView ivCountryFlag;
  public final MultimediaGridView monthPicker;

  private BirthdayPickerBinding(ConstraintLayout rootView, ImageView layoutAvatar, TextView layoutNickname, View layoutBirthday, View layoutSignature, View layoutCountry, CustomToolbar toolbar, VopaRefreshLayout rlv, TextView tvNicknameContent, TextView tvSignatureContent, TextView tvBirthdayTime, PickerView year, PickerView month, PickerView day, TextView tvSexContent, TextView tvCountryContent, ImageView ivCountryFlag, MultimediaGridView monthPicker) {
    this.rootView = rootView;
    this.layoutAvatar = layoutAvatar;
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
    this.monthPicker = monthPicker;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BirthdayPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BirthdayPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.birthday_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BirthdayPickerBinding bind(View rootView) {
    ImageView layoutAvatar = ViewBindings.findChildViewById(rootView, R.id.layoutAvatar);
    TextView layoutNickname = ViewBindings.findChildViewById(rootView, R.id.layoutNickname);
    View layoutBirthday = ViewBindings.findChildViewById(rootView, R.id.layoutBirthday);
    View layoutSignature = ViewBindings.findChildViewById(rootView, R.id.layoutSignature);
    View layoutCountry = ViewBindings.findChildViewById(rootView, R.id.layoutCountry);
    CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    VopaRefreshLayout rlv = ViewBindings.findChildViewById(rootView, R.id.rlv);
    TextView tvNicknameContent = ViewBindings.findChildViewById(rootView, R.id.tv_nickname_content);
    TextView tvSignatureContent = ViewBindings.findChildViewById(rootView, R.id.tv_signature_content);
    TextView tvBirthdayTime = ViewBindings.findChildViewById(rootView, R.id.tv_birthday_time);
    PickerView year = ViewBindings.findChildViewById(rootView, R.id.year);
    PickerView month = ViewBindings.findChildViewById(rootView, R.id.month);
    PickerView day = ViewBindings.findChildViewById(rootView, R.id.day);
    TextView tvSexContent = ViewBindings.findChildViewById(rootView, R.id.tv_sex_content);
    TextView tvCountryContent = ViewBindings.findChildViewById(rootView, R.id.tv_country_content);
    ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, R.id.iv_country_flag);
    MultimediaGridView monthPicker = ViewBindings.findChildViewById(rootView, R.id.month_picker);
    return new BirthdayPickerBinding((ConstraintLayout) rootView, layoutAvatar, layoutNickname, layoutBirthday, layoutSignature, layoutCountry, toolbar, rlv, tvNicknameContent, tvSignatureContent, tvBirthdayTime, year, month, day, tvSexContent, tvCountryContent, ivCountryFlag, monthPicker);
  }
}
