package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;

/** Binding for cancel_pass.xml, as the build generates it. */
public class CancelPassBinding extends ViewDataBinding2 {
  public final TextView phoneText;
  public final TextView btnSendCode;
  public final EditText etCode;
  public final View btnConfirm;

  private CancelPassBinding(ConstraintLayout rootView, TextView phoneText, TextView btnSendCode, View btnConfirm, EditText etCode) {
    super(rootView, 0, null);
    this.phoneText = phoneText;
    this.btnSendCode = btnSendCode;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
  }

  public static CancelPassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CancelPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CancelPassBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }
      id = R.id.btn_send_code;
      TextView btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      View btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }
      return new CancelPassBinding((ConstraintLayout) rootView, phoneText, btnSendCode, btnConfirm, etCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
