/*
 * Binds the log list screen's toolbar and list through mapBindings instead of separate lookups:
 * sViewsWithIds maps each id to its slot in the returned array, and slot 0 is read as the root
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;
import live.vopa.base.widget.CustomToolbar;

/** Binding for activity_log_list.xml, as the build generates it. */
public class ActivityLogListBinding extends ViewDataBinding2 {
  /**
   * Static, so the id-to-slot table is built once and shared by all instances.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public final CustomToolbar titleBar;
  public final RecyclerView recyclerView;

  public ActivityLogListBinding(View rootView) {
    super(rootView, 0, null);
    // 3 is the array size: slot 0 plus slots 1 and 2 from sViewsWithIds.
    Object[] views = mapBindings(rootView, 3, null, sViewsWithIds);
    this.titleBar = (CustomToolbar) views[1];
    // The casts follow the table: slot 1 must hold a CustomToolbar and slot 2 a RecyclerView, else
    // ClassCastException.
    this.recyclerView = (RecyclerView) views[2];
    ((LinearLayout) views[0]).setTag(null);
    setRootTag(rootView);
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
