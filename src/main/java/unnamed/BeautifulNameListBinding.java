/*
 * Holds the root ConstraintLayout of beautiful_name_list; the one-argument inflate passes a null
 * parent and no attaching, and every path ends in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for beautiful_name_list.xml, as the build generates it. */
public final class BeautifulNameListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private BeautifulNameListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BeautifulNameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BeautifulNameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; the root is added below only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.beautiful_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BeautifulNameListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type throws ClassCastException.
    return new BeautifulNameListBinding((ConstraintLayout) rootView);
  }
}
