/*
 * Binds no_crystal_view.xml, a layout with no child views looked up by id, so the binding holds
 * only its ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for no_crystal_view.xml, as the build generates it. */
public final class NoCrystalViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private NoCrystalViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoCrystalViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoCrystalViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_crystal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoCrystalViewBinding bind(View rootView) {
    // A null root is rejected with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException.
    return new NoCrystalViewBinding((ConstraintLayout) rootView);
  }
}
