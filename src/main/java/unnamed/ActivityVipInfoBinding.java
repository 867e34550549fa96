/*
 * Inflates the VIP info layout into a binding that holds only the ConstraintLayout root; both
 * inflate overloads end in bind, which checks and casts that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for activity_vip_info.xml, as the build generates it. */
public final class ActivityVipInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityVipInfoBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVipInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attach false and added through addView only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  public static ActivityVipInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipInfoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityVipInfoBinding((ConstraintLayout) rootView);
  }
}
