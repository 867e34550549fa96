/*
 * Binds a layout whose ConstraintLayout root must hold a status-bar View and a TextView; bind
 * requires both and throws on the first one it cannot find.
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

/** Binding for profile_layout.xml, as the build generates it. */
public final class ProfileLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View statusBarView;
  public final TextView contentView;

  private ProfileLayoutBinding(ConstraintLayout rootView, View statusBarView, TextView contentView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.contentView = contentView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only provides layout params, then attaches on request;
   * attachToParent true needs a non-null parent.
   */
  public static ProfileLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks statusBarView before contentView, so when both are absent the error names
   * status_bar_view.
   */
  public static ProfileLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }
      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Both fields are non-null here; a root other than a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ProfileLayoutBinding((ConstraintLayout) rootView, statusBarView, contentView);
    }
    // Turns the id left by the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
