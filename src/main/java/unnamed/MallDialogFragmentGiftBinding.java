/*
 * Holds the title text, description text and action view of the gift dialog layout, each found by
 * id under the given root; the layout binds no variables, so the data-binding overrides are empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;

/** Binding for mall_dialog_fragment_gift.xml, as the build generates it. */
public class MallDialogFragmentGiftBinding extends ViewDataBinding2 {

  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvDesc;
  public final View btnAction;

  public MallDialogFragmentGiftBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null for an absent id and nothing here checks it, so these fields may
    // be null.
    tvTitle = rootView.findViewById(R.id.tv_title);
    tvDesc = rootView.findViewById(R.id.tv_desc);
    btnAction = rootView.findViewById(R.id.btn_action);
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
