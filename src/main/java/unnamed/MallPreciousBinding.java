/*
 * Holds the pager, sliding tab strip, bag text, knapsack and back buttons, and a description text
 * of the mall_precious layout. Both bind and the protected root-only constructor look up the first
 * five by id and pass them to the private constructor, which finds the description itself, so
 * every path fills all six fields. The layout has no variables, so the data-binding overrides are
 * empty or return false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.base.widget.tablayout.SlidingTabLayout2;

/** Binding for mall_precious.xml, as the build generates it. */
public class MallPreciousBinding extends ViewDataBinding2 {
  public final ViewPager2 viewPager;
  public final SlidingTabLayout2 tabLayout;
  public final TextView tvBag;
  public final ImageView ivKnapsack;
  public final ImageView ivBack;
  public final TextView tvDescription;

  private MallPreciousBinding(ConstraintLayout rootView, ViewPager2 viewPager, SlidingTabLayout2 tabLayout, TextView tvBag, ImageView ivKnapsack, ImageView ivBack) {
    super(rootView, 0, null);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.tvBag = tvBag;
    this.ivKnapsack = ivKnapsack;
    this.ivBack = ivBack;
    // tv_description is not a constructor argument, so it is looked up here from the root on every
    // path; it is null if the id is absent.
    this.tvDescription = rootView.findViewById(R.id.tv_description);
  }

  /** The same views found under [rootView], for the activity layout that holds them (MallActivityPreciousBinding). */
  protected MallPreciousBinding(View rootView) {
    this((ConstraintLayout) rootView, rootView.findViewById(R.id.view_pager), rootView.findViewById(R.id.tab_layout), rootView.findViewById(R.id.tv_bag), rootView.findViewById(R.id.iv_knapsack), rootView.findViewById(R.id.iv_back));
  }

  public static MallPreciousBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallPreciousBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself; when attachToParent is true
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.mall_precious, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallPreciousBinding bind(View rootView) {
    // As in the root-only constructor, none of these lookups is checked, so an absent view becomes
    // a null field.
    ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
    SlidingTabLayout2 tabLayout = rootView.findViewById(R.id.tab_layout);
    TextView tvBag = rootView.findViewById(R.id.tv_bag);
    ImageView ivKnapsack = rootView.findViewById(R.id.iv_knapsack);
    ImageView ivBack = rootView.findViewById(R.id.iv_back);
    return new MallPreciousBinding((ConstraintLayout) rootView, viewPager, tabLayout, tvBag, ivKnapsack, ivBack);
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
