/*
 * Binds the gift number dialog's two text buttons. inflate inflates gift_num_dialog without
 * attaching it, adds the root to the parent only when asked, and passes the root to bind. bind
 * looks up first_button, then second_button. If either is absent, it throws a NullPointerException
 * naming the absent id's resource. Otherwise it wraps both buttons with the root cast to
 * ConstraintLayout.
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

/** Binding for gift_num_dialog.xml, as the build generates it. */
public final class GiftNumDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView firstButton;
  public final TextView secondButton;

  private GiftNumDialogBinding(ConstraintLayout rootView, TextView firstButton, TextView secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GiftNumDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GiftNumDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, the root is added by addView below instead.
    View root = inflater.inflate(R.layout.gift_num_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiftNumDialogBinding bind(View rootView) {
    int id;
    // The checks run in order, so with both buttons absent, the message names first_button.
    missingId: {
      id = R.id.first_button;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a ConstraintLayout.
      return new GiftNumDialogBinding((ConstraintLayout) rootView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
