/*
 * Data binding for the crystal help fragment view, with no variables and one view reference, the
 * tips text view. That view is taken from the root once, in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for crystal_help_fragment_view.xml, as the build generates it. */
public class CrystalHelpFragmentViewBinding extends ViewDataBinding2 {
  public final TextView tipsView;

  public CrystalHelpFragmentViewBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null when the layout has no tips_view, and nothing checks it, so
    // tipsView may be null.
    tipsView = rootView.findViewById(R.id.tips_view);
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
