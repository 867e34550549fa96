/*
 * View binding that inflates the image preview layout and wraps its ConstraintLayout root, with no
 * child views looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for image_preview.xml, as the build generates it. */
public final class ImagePreviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ImagePreviewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImagePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root for bind; the view is added
    // to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePreviewBinding bind(View rootView) {
    // There are no child ids to resolve, so a null root is the only failure checked before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ImagePreviewBinding((ConstraintLayout) rootView);
  }
}
