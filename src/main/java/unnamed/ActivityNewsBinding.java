/*
 * Wraps an already inflated news layout: the constructor looks up the state view, refresh layout
 * and list by id and stores them. The data-binding hooks all do nothing, because the layout binds
 * no variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;
import live.vopa.base.widget.StateLayout;

/** Binding for news_activity_news.xml, as the build generates it. */
public class ActivityNewsBinding extends ViewDataBinding2 {

  public final StateLayout stateView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView rvNews;

  public ActivityNewsBinding(View rootView) {
    super(rootView, 0, null);
    // These lookups are not checked, so a field is null when the layout lacks that id.
    stateView = rootView.findViewById(R.id.state_view);
    refreshLayout = rootView.findViewById(R.id.refresh_layout);
    rvNews = rootView.findViewById(R.id.rv_news);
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
