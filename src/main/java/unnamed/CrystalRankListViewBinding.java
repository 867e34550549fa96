package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import live.vopa.R;

/** Binding for crystal_rank_list_view.xml, as the build generates it. */
public class CrystalRankListViewBinding extends ViewDataBinding {

  public CrystalRankListViewBinding(View rootView) {
    super(null, rootView, 0);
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
