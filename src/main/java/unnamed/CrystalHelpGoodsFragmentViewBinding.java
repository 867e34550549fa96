/*
 * Binds the crystal help goods layout: a ConstraintLayout root and the RecyclerView inside it.
 * inflate creates the root unattached, attaches it when asked, and then calls bind, which checks
 * the root and looks up the list by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for crystal_help_goods_fragment_view.xml, as the build generates it. */
public final class CrystalHelpGoodsFragmentViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;

  private CrystalHelpGoodsFragmentViewBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CrystalHelpGoodsFragmentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrystalHelpGoodsFragmentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crystal_help_goods_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root is checked for null. The list lookup is not checked, unlike the required-view
   * checks in CpRemoveDialogBinding.
   */
  public static CrystalHelpGoodsFragmentViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // findViewById yields null if the layout lacks recyclerView, and that null is stored as it is.
    // The cast also throws if the view with that id is not a RecyclerView.
    return new CrystalHelpGoodsFragmentViewBinding((ConstraintLayout) rootView, (RecyclerView) rootView.findViewById(R.id.recyclerView));
  }
}
