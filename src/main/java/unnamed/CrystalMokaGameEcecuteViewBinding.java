/*
 * Wraps a ConstraintLayout root as a view binding that exposes no child views; both inflate
 * overloads build the view from the layout resource, optionally attach it, and pass it to bind,
 * which checks and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for crystal_moka_game_ececute_view.xml, as the build generates it. */
public final class CrystalMokaGameEcecuteViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private CrystalMokaGameEcecuteViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CrystalMokaGameEcecuteViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrystalMokaGameEcecuteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the attach is left
    // to addView below.
    View root = inflater.inflate(R.layout.crystal_moka_game_ececute_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CrystalMokaGameEcecuteViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new CrystalMokaGameEcecuteViewBinding((ConstraintLayout) rootView);
  }
}
