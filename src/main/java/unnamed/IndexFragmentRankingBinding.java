/*
 * Holds the ranking fragment's tab background, its three tab labels and the pager, all from
 * index_fragment_ranking. It follows the inflate-then-bind flow of a plain ViewBinding. bind uses
 * ViewBindings.findChildViewById, which searches the root's descendants but never matches the root
 * itself. A missing view throws a NullPointerException that names its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for index_fragment_ranking.xml, as the build generates it. */
public final class IndexFragmentRankingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires.
   */
  private final ConstraintLayout rootView;
  public final ImageView tabBackground;
  public final ViewPager2 viewPager;
  public final TextView tabOne;
  public final TextView tabTwo;
  public final TextView tabThree;

  private IndexFragmentRankingBinding(ConstraintLayout rootView, ImageView tabBackground, ViewPager2 viewPager, TextView tabOne, TextView tabTwo, TextView tabThree) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.viewPager = viewPager;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IndexFragmentRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to the parent only on request, so the returned
   * root is always the layout's own root.
   */
  public static IndexFragmentRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tab_background, view_pager, tab_one, tab_two, tab_three. The first
   * one that fails stops the search, and id still holds that view's id for the error message.
   */
  public static IndexFragmentRankingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tab_background;
      ImageView tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.tab_one;
      TextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }
      id = R.id.tab_two;
      TextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }
      id = R.id.tab_three;
      TextView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or the cast throws.
      return new IndexFragmentRankingBinding((ConstraintLayout) rootView, tabBackground, viewPager, tabOne, tabTwo, tabThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
