/*
 * Holds the close button and list of the rank layout on top of the base binding; with no
 * variables, every binding hook is a no-op or returns false, and invalidateAll only calls
 * requestRebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;

/** Binding for crystal_rank_list_view.xml, as the build generates it. */
public class CrystalRankListViewBinding extends ViewDataBinding2 {

  public final ImageView closeButton;
  public final RecyclerView recyclerView;

  public CrystalRankListViewBinding(View rootView) {
    super(rootView, 0, null);
    // Absent ids give null fields rather than an error.
    this.closeButton = rootView.findViewById(R.id.closeButton);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
  }


  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, as there is never data to push.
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
