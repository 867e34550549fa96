/*
 * Binding for take_picture_dialog with one required view, loading_view. inflate creates the
 * layout, optionally adds it to the parent, and hands the root to bind; bind returns the binding
 * or throws naming the id when the view is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for take_picture_dialog.xml, as the build generates it. */
public final class TakePictureDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View loadingView;

  private TakePictureDialogBinding(ConstraintLayout rootView, View loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TakePictureDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TakePictureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root, not the parent; parent is added to
    // by hand afterwards.
    View root = inflater.inflate(R.layout.take_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TakePictureDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      return new TakePictureDialogBinding((ConstraintLayout) rootView, loadingView);
    }
    // Reached only when loading_view was not found; the id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
