/*
 * Binds the like-list dialog layout as a data-binding subclass with no variables. The constructor
 * finds four views by id on the given root. The overrides report no pending bindings, take no
 * variable and run nothing in executeBindings. invalidateAll only calls requestRebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;

/** Binding for dialog_fragment_dynamic_like.xml, as the build generates it. */
public class DynamicLikeBinding extends ViewDataBinding2 {

  public final ImageView closeView;
  public final TextView countText;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  public DynamicLikeBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null for an id absent from the layout, leaving that field null.
    closeView = rootView.findViewById(R.id.close_view);
    countText = rootView.findViewById(R.id.count_text);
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
    // Returning false tells the caller this binding did not take the variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
