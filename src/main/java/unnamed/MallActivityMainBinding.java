package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;

/** Binding for mall_activity_main.xml, as the build generates it. */
public class MallActivityMainBinding extends ViewDataBinding2 {

  public MallActivityMainBinding(View rootView) {
    super(rootView, 0, null);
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
