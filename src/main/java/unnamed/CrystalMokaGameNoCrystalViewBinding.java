/*
 * Holds the ivClose and tvOk views of the no-crystal layout on top of the base binding, which gets
 * the root with 0 and null as its other arguments; the overrides accept no variables and report
 * nothing pending.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import live.vopa.R;

/** Binding for crystal_moka_game_no_crystal_view.xml, as the build generates it. */
public class CrystalMokaGameNoCrystalViewBinding extends ViewDataBinding2 {
  public final ImageView ivClose;
  public final TextView tvOk;

  public CrystalMokaGameNoCrystalViewBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null for an absent id, so either field may be null.
    this.ivClose = rootView.findViewById(R.id.ivClose);
    this.tvOk = rootView.findViewById(R.id.tvOk);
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
