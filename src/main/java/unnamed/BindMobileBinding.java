/*
 * Keeps the root ConstraintLayout of bind_mobile for getRoot; inflate builds the views from the
 * layout and bind wraps an existing root after a null check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for bind_mobile.xml, as the build generates it. */
public final class BindMobileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private BindMobileBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BindMobileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BindMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False here so inflation never attaches; attaching happens below, and calling with
    // attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BindMobileBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the root to be a ConstraintLayout.
    return new BindMobileBinding((ConstraintLayout) rootView);
  }
}
