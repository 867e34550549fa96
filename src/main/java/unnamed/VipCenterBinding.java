/*
 * Inflates or wraps the vip_center layout and exposes its views as fields. Both inflate overloads
 * inflate without attaching and then call bind. bind looks up the four views in a fixed order and
 * stops at the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.R;

/** Binding for vip_center.xml, as the build generates it. */
public final class VipCenterBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot; the four view fields are never null once the
   * binding is built.
   */
  private final ConstraintLayout rootView;
  public final ViewPager2 pager;
  public final ViewPager2 levelPager;
  public final ViewPager2 viewPager;
  public final View indicator;

  private VipCenterBinding(ConstraintLayout rootView, ViewPager2 pager, ViewPager2 levelPager, ViewPager2 viewPager, View indicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.levelPager = levelPager;
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VipCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VipCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params but returns the layout's own
    // root, which bind needs. When attachToParent is true the root is then added by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipCenterBinding bind(View rootView) {
    int id;
    // The labelled block lets each missing view break out with id still holding the failed id,
    // which the error message after the block reports.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.level_pager;
      ViewPager2 levelPager = ViewBindings.findChildViewById(rootView, id);
      if (levelPager == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new VipCenterBinding((ConstraintLayout) rootView, pager, levelPager, viewPager, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
