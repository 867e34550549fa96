/*
 * Wraps the gold detail fragment layout, whose root is a ConstraintLayout, and binds no child
 * views, so the object only carries the root. Both inflate methods end in bind, which checks for
 * null and casts.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.me.R;

/** Binding for gold_detail_fragment.xml, as the build generates it. */
public final class GoldDetailFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private GoldDetailFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoldDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoldDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoldDetailFragmentBinding bind(View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding whose getRoot
    // returns null. A non-null root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GoldDetailFragmentBinding((ConstraintLayout) rootView);
  }
}
