/*
 * View binding for a layout with no child views that have ids: it inflates the layout and wraps
 * its ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for imall_dialog_buy_good.xml, as the build generates it. */
public final class IMallDialogBuyGoodBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private IMallDialogBuyGoodBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IMallDialogBuyGoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IMallDialogBuyGoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.imall_dialog_buy_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IMallDialogBuyGoodBinding bind(View rootView) {
    // Only the root is checked here; a root that is not a ConstraintLayout fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IMallDialogBuyGoodBinding((ConstraintLayout) rootView);
  }
}
