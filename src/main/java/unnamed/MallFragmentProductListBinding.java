/*
 * Holds the state view, refresh container and list of the product-list page layout, found by id
 * under the given root; the layout binds no variables, so its data-binding overrides do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;
import live.vopa.base.widget.StateLayout;

/** Binding for mall_fragment_product_list.xml, as the build generates it. */
public class MallFragmentProductListBinding extends ViewDataBinding2 {
  public final StateLayout statusView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  public MallFragmentProductListBinding(View rootView) {
    super(rootView, 0, null);
    // The status_view id is read into a StateLayout field, so if the view under that id has
    // another type, the assignment fails with ClassCastException.
    statusView = rootView.findViewById(R.id.status_view);
    refreshLayout = rootView.findViewById(R.id.refresh_layout);
    recyclerView = rootView.findViewById(R.id.recycler_view);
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
