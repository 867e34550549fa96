/*
 * Wraps the inflated me_modify_user_header_dialog_view layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate the layout and hand the root to bind. bind throws on a null view,
 * casts the root and stores it for getRoot. The binding keeps no child views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for me_modify_user_header_dialog_view.xml, as the build generates it. */
public final class MeModifyUserHeaderDialogViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private MeModifyUserHeaderDialogViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeModifyUserHeaderDialogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeModifyUserHeaderDialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches it, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.me_modify_user_header_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeModifyUserHeaderDialogViewBinding bind(View rootView) {
    // A root that is not a ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MeModifyUserHeaderDialogViewBinding((ConstraintLayout) rootView);
  }
}
