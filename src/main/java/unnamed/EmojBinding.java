/*
 * Holds an inflated emoj layout's ConstraintLayout root and its one required child, the
 * RecyclerView vpEmoj. bind throws if that view is absent, so a binding never carries a null list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;

/** Binding for emoj.xml, as the build generates it. */
public final class EmojBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView vpEmoj;

  private EmojBinding(ConstraintLayout rootView, RecyclerView vpEmoj) {
    this.rootView = rootView;
    this.vpEmoj = vpEmoj;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmojBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmojBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmojBinding bind(View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root, so vp_emoj must be a descendant, not the root
      // itself. The id set here is reused for the error message.
      id = R.id.vp_emoj;
      RecyclerView vpEmoj = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoj == null) {
        break missingId;
      }
      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new EmojBinding((ConstraintLayout) rootView, vpEmoj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
