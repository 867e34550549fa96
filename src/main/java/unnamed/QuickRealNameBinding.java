/*
 * Holds the real-name form's views, each looked up once by id in the constructor: three text rows,
 * the name, id card and captcha fields, and two buttons. There are no variables and
 * executeBindings is empty, so the screen's own code must fill and read these views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import live.vopa.R;

/** Binding for me_fragment_quick_real_name.xml, as the build generates it. */
public class QuickRealNameBinding extends ViewDataBinding2 {
  public final TextView tvAction;
  public final TextView authTypeView;
  public final TextView tvEmail;
  public final EditText etName;
  public final TextView tvGetYzm;
  public final TextView tvSubmit;
  public final EditText etIdCard;
  public final EditText etCaptcha;

  public QuickRealNameBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById searches the whole tree under rootView; an id that is missing leaves its field
    // null instead of failing.
    this.tvAction = rootView.findViewById(R.id.tv_action);
    this.authTypeView = rootView.findViewById(R.id.auth_type_view);
    this.tvEmail = rootView.findViewById(R.id.tv_email);
    this.etName = rootView.findViewById(R.id.et_name);
    this.tvGetYzm = rootView.findViewById(R.id.tv_get_yzm);
    this.tvSubmit = rootView.findViewById(R.id.tv_submit);
    this.etIdCard = rootView.findViewById(R.id.et_id_card);
    this.etCaptcha = rootView.findViewById(R.id.et_captcha);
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
    // Every variable id is refused, so nothing can be set through the binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
