/*
 * Extends the me module's MeLevelItemFragmentBinding, passing it the root unchanged, and overrides
 * every binding hook as a no-op: setVariable refuses any variable, nothing is reported pending,
 * executeBindings applies nothing, and invalidateAll only calls requestRebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;

/** Binding for me_level_item_fragment.xml, as the build generates it. */
public class LevelItemBinding extends live.vopa.me.databinding.MeLevelItemFragmentBinding {

  public LevelItemBinding(View rootView) {
    super(rootView);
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
