/*
 * Inflates or wraps room_home and exposes its ConstraintLayout root, a banner view and a content
 * layout. Unlike the bindings that throw, bind here accepts missing children, so banner and
 * contentLayout may be null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_home.xml, as the build generates it. */
public final class RoomHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View banner;
  public final ConstraintLayout contentLayout;

  private RoomHomeBinding(ConstraintLayout rootView, View banner, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root; it joins the parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.room_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomHomeBinding bind(View rootView) {
    // findChildViewById returns null when no child has the id, and that null is stored as is.
    View banner = ViewBindings.findChildViewById(rootView, R.id.banner);
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
    return new RoomHomeBinding((ConstraintLayout) rootView, banner, contentLayout);
  }
}
