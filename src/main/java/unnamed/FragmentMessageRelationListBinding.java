/*
 * Data-binding holder for a relation list page: the refresh layout, the list and the empty view,
 * each looked up by id on the root. The layout defines no variables, so none of the binding hooks
 * does any work; invalidateAll only asks for a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.base.widget.CommonEmptyView;
import live.vopa.R;

/** Binding for fragment_message_relation_list.xml, as the build generates it. */
public class FragmentMessageRelationListBinding extends ViewDataBinding2 {
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final CommonEmptyView emptyView;

  public FragmentMessageRelationListBinding(View rootView) {
    super(rootView, 0, null);
    // Each lookup returns null when the id is absent from the layout, and nothing here checks for
    // that.
    this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.emptyView = rootView.findViewById(R.id.empty_view);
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
