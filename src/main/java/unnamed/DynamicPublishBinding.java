/*
 * Binds the publish layout, which exposes only its root. inflate inflates it unattached, adds it
 * to the parent when attachToParent is set, and passes the root to bind. bind throws a
 * NullPointerException with the message "rootView" for a null root. Otherwise it casts the root to
 * ConstraintLayout, so a root of another type fails with a ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for dynamic_publish.xml, as the build generates it. */
public final class DynamicPublishBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private DynamicPublishBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DynamicPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicPublishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicPublishBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DynamicPublishBinding((ConstraintLayout) rootView);
  }
}
