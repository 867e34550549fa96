/*
 * Holds the four views of the mall_beautiful_name layout (status bar, pager, sliding tab strip,
 * back button) in final fields, built either by inflating the layout or by looking them up under a
 * root that already exists. inflate leads to bind, which checks each view in turn and fails with
 * the resource name of the first one that is absent, while the protected constructor does the same
 * lookups with no checks. The layout has no variables, so the data-binding overrides do nothing
 * and report nothing pending.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.base.widget.tablayout.SlidingTabLayout2;

/** Binding for mall_beautiful_name.xml, as the build generates it. */
public class MallBeautifulNameBinding extends ViewDataBinding2 {
  public final View statusBar;
  public final ViewPager2 viewPager;
  public final SlidingTabLayout2 tabLayout;
  public final ImageView ivBack;

  /**
   * Casting the root to ConstraintLayout makes a root of any other type fail with
   * ClassCastException.
   */
  private MallBeautifulNameBinding(ConstraintLayout rootView, View statusBar, ViewPager2 viewPager, SlidingTabLayout2 tabLayout, ImageView ivBack) {
    super(rootView, 0, null);
    this.statusBar = statusBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.ivBack = ivBack;
  }

  /** The same views found under [rootView], for the activity layout that holds them (MallActivityBeautifulNameBinding). */
  protected MallBeautifulNameBinding(View rootView) {
    // Unlike bind, this path stores an absent view as null instead of raising an error.
    this((ConstraintLayout) rootView, rootView.findViewById(R.id.status_bar), rootView.findViewById(R.id.view_pager), rootView.findViewById(R.id.tab_layout), rootView.findViewById(R.id.iv_back));
  }

  public static MallBeautifulNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallBeautifulNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // root can be handed to bind; the parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.mall_beautiful_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallBeautifulNameBinding bind(View rootView) {
    // id always holds the id of the view just looked up, so after a break it names the missing
    // one; e.g. if tab_layout is absent, the status_bar and view_pager lookups pass, id is
    // R.id.tab_layout, and the message ends with that view's resource name.
    int id;
    missingId: {
      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      SlidingTabLayout2 tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      return new MallBeautifulNameBinding((ConstraintLayout) rootView, statusBar, viewPager, tabLayout, ivBack);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No variables or expressions are bound in this layout, so there is nothing to execute.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    // Only forwards to the base class; this class adds nothing of its own to a rebind.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every id, so the layout accepts no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
