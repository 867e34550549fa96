/*
 * Data-binding holder for the dynamic list screen. The constructor maps the root's views to the
 * refresh layout, the list and the publish button, using the id-to-slot table that the static
 * block builds once. The layout declares no variables, so the binding hooks have nothing to run.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;

/** Binding for fragment_dynamic_list.xml, as the build generates it. */
public class FragmentDynamicListBinding extends ViewDataBinding2 {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  /** The publish button over the list. */
  public final ImageView actionButton;

  static {
    // Each id gets the slot that the constructor reads back. The array size of 4 passed to
    // mapBindings covers slots 0 to 3, and the constructor reads nothing from slot 0.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.action_button, 3);
  }

  public FragmentDynamicListBinding(View rootView) {
    super(rootView, 0, null);
    Object[] bindings = mapBindings(rootView, 4, null, sViewsWithIds);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.actionButton = (ImageView) bindings[3];
    rootView.setTag(null);
    bindRoot(rootView);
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
