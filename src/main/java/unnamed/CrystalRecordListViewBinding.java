/*
 * Holds the close button, list and SmartRefreshLayout of the record layout on top of the base
 * binding; it declares no variables, so the hooks do nothing and invalidateAll only calls
 * requestRebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;

/** Binding for crystal_record_list_view.xml, as the build generates it. */
public class CrystalRecordListViewBinding extends ViewDataBinding2 {

  public final ImageView closeButton;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  public CrystalRecordListViewBinding(View rootView) {
    super(rootView, 0, null);
    // Each findViewById result is stored unchecked; an id missing from the layout leaves that
    // field null.
    this.closeButton = rootView.findViewById(R.id.closeButton);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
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
    // No variable id is recognised, so any value passed is ignored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
