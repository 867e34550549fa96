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

/** Binding for me_fragment_quick_real_name.xml, as the build generates it. */
public final class MeFragmentQuickRealNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View length;
  public final TextView tvAction;
  public final TextView tvEmail;
  public final EditText etName;
  public final TextView tvGetYzm;
  public final TextView tvSubmit;
  public final EditText etIdCard;
  public final EditText etCaptcha;

  private MeFragmentQuickRealNameBinding(ConstraintLayout rootView, View length, TextView tvAction, TextView tvEmail, EditText etName, TextView tvGetYzm, TextView tvSubmit, EditText etIdCard, EditText etCaptcha) {
    this.rootView = rootView;
    this.length = length;
    this.tvAction = tvAction;
    this.tvEmail = tvEmail;
    this.etName = etName;
    this.tvGetYzm = tvGetYzm;
    this.tvSubmit = tvSubmit;
    this.etIdCard = etIdCard;
    this.etCaptcha = etCaptcha;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeFragmentQuickRealNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeFragmentQuickRealNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_fragment_quick_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeFragmentQuickRealNameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.length;
      View length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.tv_get_yzm;
      TextView tvGetYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvGetYzm == null) {
        break missingId;
      }
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }
      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }
      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }
      return new MeFragmentQuickRealNameBinding((ConstraintLayout) rootView, length, tvAction, tvEmail, etName, tvGetYzm, tvSubmit, etIdCard, etCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
