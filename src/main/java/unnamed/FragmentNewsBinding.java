/*
 * Data-binding holder for the news screen's list and its refresh layout, both found by id on the
 * root. No variables are bound, so setVariable returns false for every id and hasPendingBindings
 * is always false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;
import live.vopa.core.ui.widget.VopaRefreshLayout;

/** Binding for fragment_news.xml, as the build generates it. */
public class FragmentNewsBinding extends ViewDataBinding2 {
  public final RecyclerView recyclerView;
  public final VopaRefreshLayout refreshLayout;

  public FragmentNewsBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById covers the root and its descendants; an id that is absent leaves its field
    // null.
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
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
