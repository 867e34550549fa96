/*
 * Holds the refresh container, list and empty-state view of the picture-frame page layout, each
 * found by id under the given root; no variables are bound, so the data-binding overrides do
 * nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;
import live.vopa.base.widget.CommonEmptyView;

/** Binding for mall_fragment_picture_frame.xml, as the build generates it. */
public class MallFragmentPictureFrameBinding extends ViewDataBinding2 {
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final CommonEmptyView emptyView;

  public MallFragmentPictureFrameBinding(View rootView) {
    super(rootView, 0, null);
    // The lookups run in field order and none is checked, so an id missing from the layout leaves
    // its field null rather than failing here.
    refreshLayout = rootView.findViewById(R.id.refresh_layout);
    recyclerView = rootView.findViewById(R.id.recycler_view);
    emptyView = rootView.findViewById(R.id.empty_view);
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
