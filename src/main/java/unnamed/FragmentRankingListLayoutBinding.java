/*
 * Wraps the root of the ranking list page layout and exposes no child view. bind checks the root
 * for null and casts it to ConstraintLayout, and inflate builds the layout and passes its root on
 * to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for fragment_ranking_list_layout.xml, as the build generates it. */
public final class FragmentRankingListLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentRankingListLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRankingListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRankingListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is attached through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRankingListLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentRankingListLayoutBinding((ConstraintLayout) rootView);
  }
}
