/*
 * Holds the back, knapsack and search buttons, the type list and the page pager of the mall_main
 * layout, built either by inflating the layout or by binding a root that is already inflated.
 * inflate hands the new root to bind, which looks each view up and passes them all to the private
 * constructor. The layout has no variables, so the data-binding overrides do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** Binding for mall_main.xml, as the build generates it. */
public class MallMainBinding extends ViewDataBinding2 {
  public final ImageView ivBack;
  public final ImageView ivKnapsack;
  public final ImageView ivSearch;
  public final RecyclerView rvType;
  public final ViewPager vpMain;

  private MallMainBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivKnapsack, ImageView ivSearch, RecyclerView rvType, ViewPager vpMain) {
    super(rootView, 0, null);
    this.ivBack = ivBack;
    this.ivKnapsack = ivKnapsack;
    this.ivSearch = ivSearch;
    this.rvType = rvType;
    this.vpMain = vpMain;
  }

  public static MallMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent; the root is added
    // to the parent by hand below when asked.
    View root = inflater.inflate(R.layout.mall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallMainBinding bind(View rootView) {
    // No lookup is checked: a view absent from the layout is stored as null, and only the
    // ConstraintLayout cast of the root can fail here.
    ImageView ivBack = rootView.findViewById(R.id.iv_back);
    ImageView ivKnapsack = rootView.findViewById(R.id.iv_knapsack);
    ImageView ivSearch = rootView.findViewById(R.id.iv_search);
    RecyclerView rvType = rootView.findViewById(R.id.rv_type);
    ViewPager vpMain = rootView.findViewById(R.id.vp_main);
    return new MallMainBinding((ConstraintLayout) rootView, ivBack, ivKnapsack, ivSearch, rvType, vpMain);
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
