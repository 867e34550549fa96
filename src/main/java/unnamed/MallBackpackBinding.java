package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.R;
import live.vopa.base.widget.StateLayout;

/** Binding for mall_activity_new_backpack_list.xml, as the build generates it. */
public class MallBackpackBinding extends ViewDataBinding2 {
  public final ImageView ivBack;
  public final ImageView ivKnapsack;
  public final RecyclerView rvBackpackType;
  public final RecyclerView rvCarouselList;
  public final StateLayout stateLayout;
  public final ViewPager2 viewPager;

  public MallBackpackBinding(View rootView) {
    super(rootView, 0, null);
    ivBack = rootView.findViewById(R.id.iv_back);
    ivKnapsack = rootView.findViewById(R.id.iv_knapsack);
    rvBackpackType = rootView.findViewById(R.id.rv_backpack_type);
    rvCarouselList = rootView.findViewById(R.id.rv_carousel_list);
    stateLayout = rootView.findViewById(R.id.state_layout);
    viewPager = rootView.findViewById(R.id.view_pager);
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
