package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for h5_activity.xml, as the build generates it. */
public final class H5ActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private H5ActivityBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static H5ActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static H5ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static H5ActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new H5ActivityBinding((ConstraintLayout) rootView);
  }
}
