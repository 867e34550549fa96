/*
 * Gives typed access to the profile host layout, which has a ConstraintLayout root and no bound
 * children. Both inflate overloads build the view tree and end in bind, which rejects null and
 * casts the root.
 */
package live.vopa.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.feature.profile.R;

/** Binding for profile_activity_host.xml, as the build generates it. */
public final class ProfileActivityHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ProfileActivityHostBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileActivityHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileActivityHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so it returns the layout's own root. The root is added afterwards
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_activity_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileActivityHostBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProfileActivityHostBinding((ConstraintLayout) rootView);
  }
}
