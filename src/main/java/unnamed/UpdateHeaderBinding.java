/*
 * Wraps the update_header layout, whose root is the only view it keeps; the binding has no child
 * fields. inflate inflates the layout detached and adds the root when asked. bind checks the root
 * for null before casting it to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for update_header.xml, as the build generates it. */
public final class UpdateHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private UpdateHeaderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UpdateHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpdateHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpdateHeaderBinding bind(View rootView) {
    // A null root fails here with a plain "rootView" message, before the cast or any later call on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UpdateHeaderBinding((ConstraintLayout) rootView);
  }
}
