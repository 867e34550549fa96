/*
 * View binding for the home screen. inflate creates the layout and passes its root to bind. bind
 * looks up the tab bar and the pager by id and throws, naming the resource of the first id that is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.feature.home.BottomNavigationView;
import live.vopa.feature.home.R;

/** Binding for index_home_fragment.xml, as the build generates it. */
public final class HomeIndexBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final BottomNavigationView tabBar;
  public final ViewPager2 viewPager;

  private HomeIndexBinding(ConstraintLayout rootView, BottomNavigationView tabBar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeIndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always gets the layout's own
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.index_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeIndexBinding bind(View rootView) {
    int id;
    // id holds the id of the lookup that ran last, so a break reports the missing view; nav_bar is
    // checked before main_tab_container.
    missingId: {
      id = R.id.nav_bar;
      BottomNavigationView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      id = R.id.main_tab_container;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // rootView must be the layout's ConstraintLayout root, or this cast throws.
      return new HomeIndexBinding((ConstraintLayout) rootView, tabBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
