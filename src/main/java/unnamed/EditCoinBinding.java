/*
 * Wraps an inflated edit_coin layout, whose root is a ConstraintLayout, and holds its one required
 * child, the confirm button. Both inflate overloads end in bind, which looks the child up and
 * fails fast when it is absent, so an existing binding always has a non-null confirmButton.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for edit_coin.xml, as the build generates it. */
public final class EditCoinBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView confirmButton;

  private EditCoinBinding(ConstraintLayout rootView, TextView confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params for the
    // root. Attaching is done separately below, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.edit_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditCoinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      return new EditCoinBinding((ConstraintLayout) rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
