/*
 * Holds typed references to the fourteen required child views of the activity_setting layout plus
 * its ConstraintLayout root. inflate creates the view tree and hands it to bind, which resolves
 * the ids in a fixed order and constructs the binding only when all fourteen are found; the first
 * missing id aborts with an exception naming it. Several fields are typed as plain View, so
 * callers get only View methods on them, such as click listeners or visibility, without a cast.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for activity_setting.xml, as the build generates it. */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final TextView ctlAccount;
  /**
   * Declared as View, so the layout may use any view class under this id; only the TextView fields
   * require a TextView or subclass.
   */
  public final View ctlChangePassword;
  public final View ctlPrivacySetting;
  public final TextView ctlCancelAccount;
  public final View ctlPrivacyPolicy;
  public final View ctlUserAgreement;
  public final View meCtlClearCache;
  public final View ctlUploadLog;
  public final TextView tvCheckUpdate;
  public final View btnExit;
  public final TextView tvVersionValue;
  public final TextView tvLeft;
  public final TextView tvRight;
  public final TextView tvCacheValue;

  private ActivitySettingBinding(ConstraintLayout rootView, TextView ctlAccount, View ctlChangePassword, View ctlPrivacySetting, TextView ctlCancelAccount, View ctlPrivacyPolicy, View ctlUserAgreement, View meCtlClearCache, View ctlUploadLog, TextView tvCheckUpdate, View btnExit, TextView tvVersionValue, TextView tvLeft, TextView tvRight, TextView tvCacheValue) {
    this.rootView = rootView;
    this.ctlAccount = ctlAccount;
    this.ctlChangePassword = ctlChangePassword;
    this.ctlPrivacySetting = ctlPrivacySetting;
    this.ctlCancelAccount = ctlCancelAccount;
    this.ctlPrivacyPolicy = ctlPrivacyPolicy;
    this.ctlUserAgreement = ctlUserAgreement;
    this.meCtlClearCache = meCtlClearCache;
    this.ctlUploadLog = ctlUploadLog;
    this.tvCheckUpdate = tvCheckUpdate;
    this.btnExit = btnExit;
    this.tvVersionValue = tvVersionValue;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvCacheValue = tvCacheValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * the root is added with the layout params the inflater built from parent.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.ctl_account;
      // findChildViewById returns a generic type cast to TextView here, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      TextView ctlAccount = ViewBindings.findChildViewById(rootView, id);
      if (ctlAccount == null) {
        break missingId;
      }
      id = R.id.ctl_change_password;
      View ctlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ctlChangePassword == null) {
        break missingId;
      }
      id = R.id.ctl_privacy_setting;
      View ctlPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (ctlPrivacySetting == null) {
        break missingId;
      }
      id = R.id.ctl_cancel_account;
      TextView ctlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (ctlCancelAccount == null) {
        break missingId;
      }
      id = R.id.ctl_privacy_policy;
      View ctlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ctlPrivacyPolicy == null) {
        break missingId;
      }
      id = R.id.ctl_user_agreement;
      View ctlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ctlUserAgreement == null) {
        break missingId;
      }
      id = R.id.me_ctl_clear_cache;
      View meCtlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (meCtlClearCache == null) {
        break missingId;
      }
      id = R.id.ctl_upload_log;
      View ctlUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (ctlUploadLog == null) {
        break missingId;
      }
      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }
      id = R.id.btn_exit;
      View btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }
      id = R.id.tv_version_value;
      TextView tvVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionValue == null) {
        break missingId;
      }
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }
      id = R.id.tv_cache_value;
      TextView tvCacheValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheValue == null) {
        break missingId;
      }
      // The root cast assumes activity_setting has a ConstraintLayout root; a different root type
      // fails here after all lookups succeed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ctlAccount, ctlChangePassword, ctlPrivacySetting, ctlCancelAccount, ctlPrivacyPolicy, ctlUserAgreement, meCtlClearCache, ctlUploadLog, tvCheckUpdate, btnExit, tvVersionValue, tvLeft, tvRight, tvCacheValue);
    }
    // id still holds the value of the failed lookup, e.g. R.id.tv_left if tv_left is the first
    // absent view, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
