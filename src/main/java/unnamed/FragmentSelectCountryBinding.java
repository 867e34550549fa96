/*
 * Binds the fragment_select_country layout, whose only named child is a FrameLayout container;
 * bind succeeds only when that container exists under a ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for fragment_select_country.xml, as the build generates it. */
public final class FragmentSelectCountryBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FrameLayout countryContainer;

  private FragmentSelectCountryBinding(ConstraintLayout rootView, FrameLayout countryContainer) {
    this.rootView = rootView;
    this.countryContainer = countryContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSelectCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectCountryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.country_container;
      // The container is searched among the root's descendants, not on the root itself, and must
      // be a FrameLayout for the assignment to hold.
      FrameLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }
      // Built only on success, so countryContainer is never null in a returned binding.
      return new FragmentSelectCountryBinding((ConstraintLayout) rootView, countryContainer);
    }
    // id is R.id.country_container here, since it is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
