/*
 * Wraps the CP content layout's ConstraintLayout root, which has no child views to look up;
 * inflate builds the layout, and bind only checks and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for cp_content.xml, as the build generates it. */
public final class CpContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private CpContentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpContentBinding bind(View rootView) {
    // A null root fails here with a NullPointerException labelled rootView; a root of another view
    // type fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CpContentBinding((ConstraintLayout) rootView);
  }
}
