/*
 * Holds the conflict dialog's root through ViewDataBinding2, plus its confirm and message text
 * views, found once at construction. There are no bindable variables, so every hook below does
 * nothing and setVariable refuses every id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for confilct_fragment_dialog.xml, as the build generates it. */
public class ConfilctFragmentDialogBinding extends ViewDataBinding2 {
  public final TextView confirmButton;
  public final TextView messageView;

  public ConfilctFragmentDialogBinding(View rootView) {
    super(rootView, 0, null);
    // The fields are named by role rather than by id: confirmButton is found by tv_confirm and
    // messageView by tv_message. A missing id leaves its field null.
    confirmButton = rootView.findViewById(R.id.tv_confirm);
    messageView = rootView.findViewById(R.id.tv_message);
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
