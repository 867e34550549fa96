/*
 * Binds the picture frame layout: a ConstraintLayout root holding one RecyclerView. Both inflate
 * paths end in bind, which looks up the list by id and wraps the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for picture_frame.xml, as the build generates it. */
public final class PictureFrameBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView rvPictureFrame;

  private PictureFrameBinding(ConstraintLayout rootView, RecyclerView rvPictureFrame) {
    this.rootView = rootView;
    this.rvPictureFrame = rvPictureFrame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PictureFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PictureFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only supplies layout params; the view
    // is added below, so it is attached once.
    View root = inflater.inflate(R.layout.picture_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PictureFrameBinding bind(View rootView) {
    RecyclerView rvPictureFrame = ViewBindings.findChildViewById(rootView, R.id.rv_picture_frame);
    // The layout's root must be a ConstraintLayout or this cast throws ClassCastException; the
    // list is passed on as findChildViewById returns it.
    return new PictureFrameBinding((ConstraintLayout) rootView, rvPictureFrame);
  }
}
