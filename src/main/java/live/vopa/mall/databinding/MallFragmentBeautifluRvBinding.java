/*
 * Binding for a paged list layout that exposes its refresh layout, recycler view and empty view.
 * inflate inflates the layout, bind checks the root, and the constructor looks up each view by id.
 * The layout declares no variables, so the data-binding hooks do nothing.
 */
package live.vopa.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import unnamed.ViewDataBinding2;
import live.vopa.mall.R;

/** Binding for mall_fragment_beautiflu_rv.xml, as the build generates it. */
public class MallFragmentBeautifluRvBinding extends ViewDataBinding2 {

  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final View emptyView;

  protected MallFragmentBeautifluRvBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById yields null for an id the layout lacks; these lookups are not checked.
    refreshLayout = rootView.findViewById(R.id.refresh_layout);
    recyclerView = rootView.findViewById(R.id.recycler_view);
    emptyView = rootView.findViewById(R.id.empty_view);
  }

  public static MallFragmentBeautifluRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallFragmentBeautifluRvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mall_fragment_beautiflu_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallFragmentBeautifluRvBinding bind(View rootView) {
    // A null root fails at once with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MallFragmentBeautifluRvBinding(rootView);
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
    // Requests a rebind, but executeBindings is empty, so no view changes.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every variable id, since none is declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
