/*
 * Wraps the small_gift layout: a ConstraintLayout root that must contain a TextView with id
 * name_text. bind looks that view up and constructs the binding only when it is found. Otherwise
 * it throws with the missing id's resource name.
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

/** Binding for small_gift.xml, as the build generates it. */
public final class SmallGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView nameText;

  private SmallGiftBinding(ConstraintLayout rootView, TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SmallGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SmallGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmallGiftBinding bind(View rootView) {
    int id;
    // The labelled block gives a single failure path: a failed lookup breaks out past the return,
    // and id still holds the id that failed.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this id.
      if (nameText == null) {
        break missingId;
      }
      return new SmallGiftBinding((ConstraintLayout) rootView, nameText);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the error
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
