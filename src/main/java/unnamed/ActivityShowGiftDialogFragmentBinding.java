/*
 * Inflates the gift dialog fragment layout and wraps its ConstraintLayout root; no child views are
 * bound, so bind only checks and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for activity_show_gift_dialog_fragment.xml, as the build generates it. */
public final class ActivityShowGiftDialogFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityShowGiftDialogFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityShowGiftDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflation uses the parent only for layout
   * params, and the view is added afterwards.
   */
  public static ActivityShowGiftDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_gift_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root fails with a NullPointerException whose message is "rootView", and a root of
   * another type fails at the cast.
   */
  public static ActivityShowGiftDialogFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityShowGiftDialogFragmentBinding((ConstraintLayout) rootView);
  }
}
