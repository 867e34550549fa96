/*
 * Binds the ranking list layout. The root itself is the StateLayout, and the refresh layout and
 * RecyclerView inside it are found by id once in the constructor; no variables are bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;
import live.vopa.base.widget.StateLayout;

/** Binding for index_fragment_ranking_list.xml, as the build generates it. */
public class RankingListBinding extends ViewDataBinding2 {

  public final StateLayout stateLayout;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView rvList;

  public RankingListBinding(View rootView) {
    super(rootView, 0, null);
    // The cast throws ClassCastException if the layout's root is not a StateLayout, so the root
    // element of that layout has to stay one.
    this.stateLayout = (StateLayout) rootView;
    this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
    this.rvList = rootView.findViewById(R.id.rv_list);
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
