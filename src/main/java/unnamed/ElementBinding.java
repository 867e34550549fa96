/*
 * Wraps an inflated element layout and its four required children: three plain Views and a
 * TextView for the name. bind looks them up in the order parameters, app_id, references, name and
 * stops at the first one absent, so a finished binding holds all four non-null.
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

/** Binding for element.xml, as the build generates it. */
public final class ElementBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View parameters;
  public final View appId;
  public final View references;
  public final TextView name;

  private ElementBinding(ConstraintLayout rootView, View parameters, View appId, View references, TextView name) {
    this.rootView = rootView;
    this.parameters = parameters;
    this.appId = appId;
    this.references = references;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ElementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ElementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ElementBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still set to the view being searched.
    missingId: {
      id = R.id.parameters;
      View parameters = ViewBindings.findChildViewById(rootView, id);
      if (parameters == null) {
        break missingId;
      }
      // Reassigning id before every lookup keeps the message accurate. If parameters is found but
      // app_id is not, id holds R.id.app_id at the break, and only that view is reported even if
      // later ones are missing too.
      id = R.id.app_id;
      View appId = ViewBindings.findChildViewById(rootView, id);
      if (appId == null) {
        break missingId;
      }
      id = R.id.references;
      View references = ViewBindings.findChildViewById(rootView, id);
      if (references == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      return new ElementBinding((ConstraintLayout) rootView, parameters, appId, references, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
