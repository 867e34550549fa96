/*
 * Wraps the quick_fragment layout and gives access only to its ConstraintLayout root. Inflation
 * never attaches by itself; the inflate overload adds the view to parent only when told to, and
 * every path goes through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for quick_fragment.xml, as the build generates it. */
public final class QuickFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private QuickFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuickFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static QuickFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when attaching, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuickFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new QuickFragmentBinding((ConstraintLayout) rootView);
  }
}
