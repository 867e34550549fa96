/*
 * Binds an email_activity layout, exposing just its ConstraintLayout root and no child views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for email_activity.xml, as the build generates it. */
public final class EmailActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private EmailActivityBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailActivityBinding bind(View rootView) {
    // A null root fails here with the message rootView rather than later in the cast. A root that
    // is not a ConstraintLayout fails in the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmailActivityBinding((ConstraintLayout) rootView);
  }
}
