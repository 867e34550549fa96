/*
 * A data binding with no variables for the black list screen: its two views are found by id once,
 * in the constructor, and the binding hooks do nothing, report no pending work and reject every
 * variable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding for me_activity_black_list.xml, as the build generates it. */
public class BlackListBinding extends ViewDataBinding2 {
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  public BlackListBinding(View rootView) {
    super(rootView, 0, null);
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
    // Returning false tells data binding that this binding has no variable with that id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
