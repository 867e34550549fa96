/*
 * Gives typed access to the profile content layout: its ConstraintLayout root and the ViewPager2
 * under it. The inflate overloads build the tree and hand it to bind, which finds the pager and
 * either returns the binding or throws naming the id it could not find.
 */
package live.vopa.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.feature.profile.R;

/** Binding for profile_content_fragment.xml, as the build generates it. */
public final class ProfileContentFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ViewPager2 profileViewPager;

  private ProfileContentFragmentBinding(ConstraintLayout rootView, ViewPager2 profileViewPager) {
    this.rootView = rootView;
    this.profileViewPager = profileViewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileContentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileContentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileContentFragmentBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.profile_view_pager;
      ViewPager2 profileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPager == null) {
        break missingId;
      }
      return new ProfileContentFragmentBinding((ConstraintLayout) rootView, profileViewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
