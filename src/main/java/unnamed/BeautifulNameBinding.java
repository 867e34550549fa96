/*
 * Wraps the root ConstraintLayout of beautiful_name: both inflate overloads create the views and
 * pass the root to bind, which checks it and keeps it for getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for beautiful_name.xml, as the build generates it. */
public final class BeautifulNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private BeautifulNameBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BeautifulNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BeautifulNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; attachToParent true then adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.beautiful_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BeautifulNameBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BeautifulNameBinding((ConstraintLayout) rootView);
  }
}
