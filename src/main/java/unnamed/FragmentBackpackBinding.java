/*
 * Holds the views of the backpack fragment's layout. inflate builds the view tree and passes its
 * root to bind, which looks up the empty view, the content view and the picture-frame list by id
 * and wraps them together with the root. bind throws if any of those views is missing, so a
 * binding it returns never has a null view field.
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

/** Binding for fragment_backpack.xml, as the build generates it. */
public final class FragmentBackpackBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View emptyView;
  public final View contentView;
  public final RecyclerView rvPictureFrame;

  private FragmentBackpackBinding(ConstraintLayout rootView, View emptyView, View contentView, RecyclerView rvPictureFrame) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.contentView = contentView;
    this.rvPictureFrame = rvPictureFrame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBackpackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBackpackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but not attached, so the root gets that parent's layout
    // params; the root is added to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBackpackBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // id always holds the view being looked up, and each lookup runs only after the one before it
    // has passed. When a lookup fails, the error below names that view.
    int id = R.id.empty_view;
    View emptyView = ViewBindings.findChildViewById(rootView, id);
    if (emptyView != null) {
      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView != null) {
        id = R.id.rv_picture_frame;
        RecyclerView rvPictureFrame = ViewBindings.findChildViewById(rootView, id);
        if (rvPictureFrame != null) {
          return new FragmentBackpackBinding((ConstraintLayout) rootView, emptyView, contentView, rvPictureFrame);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
