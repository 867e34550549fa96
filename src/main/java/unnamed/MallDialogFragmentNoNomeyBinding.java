/*
 * Holds the balance text and action button of the mall_dialog_fragment_no_nomey layout, looked up
 * by id under the given root; with no bound variables, the data-binding overrides do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for mall_dialog_fragment_no_nomey.xml, as the build generates it. */
public class MallDialogFragmentNoNomeyBinding extends ViewDataBinding2 {
  public final TextView tvBalance;
  public final TextView btnAction;

  public MallDialogFragmentNoNomeyBinding(View rootView) {
    super(rootView, 0, null);
    // Each field is the findViewById result as is, so it is null if the id is not under rootView.
    this.tvBalance = rootView.findViewById(R.id.tv_balance);
    this.btnAction = rootView.findViewById(R.id.btn_action);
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
