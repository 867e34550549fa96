/*
 * Wraps the inflated mall_product_list layout, whose root is a ConstraintLayout. Both inflate
 * overloads build the view tree and pass its root to bind. bind rejects null, casts the root and
 * keeps it for getRoot. No child views are held.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for mall_product_list.xml, as the build generates it. */
public final class MallProductListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private MallProductListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MallProductListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallProductListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MallProductListBinding((ConstraintLayout) rootView);
  }
}
