/*
 * Holds the signature edit screen's toolbar, signature field, count text and confirm button. Each
 * is found by id once in the constructor and is null if the layout lacks that id. The
 * ViewDataBinding2 hooks are empty or return false: no variables, no observed fields and nothing
 * pending to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;
import android.widget.EditText;
import android.widget.TextView;
import live.vopa.base.widget.CustomToolbar;

/** Binding for activity_update_signature.xml, as the build generates it. */
public class UpdateSignatureBinding extends ViewDataBinding2 {
  public final CustomToolbar toolbar;
  public final EditText signatureEdit;
  public final TextView countText;
  public final View confirmButton;

  public UpdateSignatureBinding(View rootView) {
    super(rootView, 0, null);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.signatureEdit = rootView.findViewById(R.id.signatureEdit);
    this.countText = rootView.findViewById(R.id.countText);
    this.confirmButton = rootView.findViewById(R.id.confirmButton);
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
    // Answers false for every id, telling callers that the variable is not one this binding knows.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
