/*
 * Inflates the video preview layout and holds its ConstraintLayout root, which getRoot returns;
 * there are no child view fields to look up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for activity_video_preview.xml, as the build generates it. */
public final class ActivityVideoPreviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityVideoPreviewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent-specific layout
   * params.
   */
  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null root and ClassCastException when the root is not a
   * ConstraintLayout.
   */
  public static ActivityVideoPreviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityVideoPreviewBinding((ConstraintLayout) rootView);
  }
}
