package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for multi.xml, as the build generates it. */
public final class MultiBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView frameView;
  public final TextView nameView;

  private MultiBinding(ConstraintLayout rootView, ImageView frameView, TextView nameView) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.nameView = nameView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MultiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frame_view;
      ImageView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }
      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      return new MultiBinding((ConstraintLayout) rootView, frameView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
