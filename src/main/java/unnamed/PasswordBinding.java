/*
 * Wraps the password layout's root ConstraintLayout with no child views exposed. The inflate
 * overloads build the tree and then delegate to bind, which checks and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for password.xml, as the build generates it. */
public final class PasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private PasswordBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the result rooted at the layout's own root;
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PasswordBinding bind(View rootView) {
    // An explicit check, so a null root fails here with the message "rootView" rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PasswordBinding((ConstraintLayout) rootView);
  }
}
