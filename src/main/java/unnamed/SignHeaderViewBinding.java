/*
 * Wraps a layout whose root is a ConstraintLayout and exposes only that root. inflate builds the
 * view tree, optionally adds it to a parent, and then hands it to bind, which casts and wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for sign_header_view.xml, as the build generates it. */
public final class SignHeaderViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private SignHeaderViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SignHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.sign_header_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignHeaderViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new SignHeaderViewBinding((ConstraintLayout) rootView);
  }
}
