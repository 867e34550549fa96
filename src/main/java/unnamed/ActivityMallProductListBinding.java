/*
 * Exposes the mall product list screen's root, a ConstraintLayout, through getRoot; an instance
 * comes only from inflate or bind, since the constructor is private.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for activity_mall_product_list.xml, as the build generates it. */
public final class ActivityMallProductListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityMallProductListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMallProductListBinding inflate(LayoutInflater inflater) {
    // Delegates with parent null and no attach, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityMallProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMallProductListBinding bind(View rootView) {
    // A null root throws NullPointerException with message rootView; any root that is not a
    // ConstraintLayout then throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityMallProductListBinding((ConstraintLayout) rootView);
  }
}
