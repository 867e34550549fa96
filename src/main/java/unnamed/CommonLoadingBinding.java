/*
 * Holds the loading view's root through ViewDataBinding2, plus its one text view, found once at
 * construction. There are no variables, so the binding hooks are empty and setVariable refuses
 * every id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for common_view_loading.xml, as the build generates it. */
public class CommonLoadingBinding extends ViewDataBinding2 {
  public final TextView tvContent;

  public CommonLoadingBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById yields null when the inflated tree has no tv_content, and the field then stays
    // null.
    tvContent = rootView.findViewById(R.id.tv_content);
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
