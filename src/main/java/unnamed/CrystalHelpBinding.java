/*
 * Wraps the crystal help layout's ConstraintLayout root and nothing else. inflate creates the view
 * unattached and lets the caller's flag decide whether it is added to the parent; bind then checks
 * for null and casts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for crystal_help.xml, as the build generates it. */
public final class CrystalHelpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private CrystalHelpBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CrystalHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrystalHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crystal_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CrystalHelpBinding bind(View rootView) {
    // The root is required, and it must be a ConstraintLayout or the cast below throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CrystalHelpBinding((ConstraintLayout) rootView);
  }
}
