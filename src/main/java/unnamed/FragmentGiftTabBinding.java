/*
 * Holds the views of the gift tab's layout: the gift list and the indicator container, both found
 * by id under the inflated root. bind checks neither lookup, so a view the layout lacks is stored
 * as a null field instead of raising an error.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for fragment_gift_tab.xml, as the build generates it. */
public final class FragmentGiftTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView rvGift;
  public final LinearLayout indicatorContainer;

  private FragmentGiftTabBinding(ConstraintLayout rootView, RecyclerView rvGift, LinearLayout indicatorContainer) {
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGiftTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGiftTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only to get layout params. It is added to the parent by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGiftTabBinding bind(View rootView) {
    RecyclerView rvGift = ViewBindings.findChildViewById(rootView, R.id.rv_gift);
    LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, R.id.indicator_container);
    return new FragmentGiftTabBinding((ConstraintLayout) rootView, rvGift, indicatorContainer);
  }
}
