/*
 * Wraps the root of R.layout.activity as a ConstraintLayout; callers either inflate it, optionally
 * adding it to a parent, or bind a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for activity.xml, as the build generates it. */
public final class ActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBinding bind(View rootView) {
    // A null view fails here with a NullPointerException named rootView instead of later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityBinding((ConstraintLayout) rootView);
  }
}
