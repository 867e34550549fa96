/*
 * Wraps an inflated layout whose root must be a ConstraintLayout, exposing only that root. Every
 * path ends in bind, which throws NullPointerException on a null root and ClassCastException on
 * any other root type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for layout.xml, as the build generates it. */
public final class LayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private LayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still takes layout params from parent; the view is added by hand
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutBinding((ConstraintLayout) rootView);
  }
}
