/*
 * Binds the second-password cancel layout. The constructor finds its four views by id, and the
 * data-binding hooks do nothing because no binding variable is accepted.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import live.vopa.R;

/** Binding for me_activity_cancel_two_password.xml, as the build generates it. */
public class CancelTwoPasswordBinding extends ViewDataBinding2 {
  public final TextView phoneText;
  public final TextView btnSendCode;
  public final View btnConfirm;
  public final EditText etCode;

  /**
   * The superclass constructor runs first, then each field is set. Any findViewById result is null
   * when the layout lacks that id.
   */
  public CancelTwoPasswordBinding(View rootView) {
    super(rootView, 0, null);
    this.phoneText = rootView.findViewById(R.id.phone_text);
    this.btnSendCode = rootView.findViewById(R.id.btn_send_code);
    this.btnConfirm = rootView.findViewById(R.id.btnConfirm);
    this.etCode = rootView.findViewById(R.id.et_code);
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

  /**
   * Returns false for every id, so no variable can be set. executeBindings then has nothing to
   * apply, even after invalidateAll requests a rebind.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
