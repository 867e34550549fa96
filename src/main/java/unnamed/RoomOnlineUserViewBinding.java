/*
 * Binds one online-user cell: an avatar image, a background image and a contribution text under a
 * ConstraintLayout root. inflate creates the layout and hands the root to bind. bind finds the
 * three children by id in that order, stops at the first one that is missing and throws a
 * NullPointerException that names it.
 */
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

/** Binding for room_online_user_view.xml, as the build generates it. */
public final class RoomOnlineUserViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView headImage;
  public final ImageView backgroundView;
  public final TextView contributeText;

  private RoomOnlineUserViewBinding(ConstraintLayout rootView, ImageView headImage, ImageView backgroundView, TextView contributeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.backgroundView = backgroundView;
    this.contributeText = contributeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomOnlineUserViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomOnlineUserViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true it must be non-null,
    // since addView below is called on it.
    View root = inflater.inflate(R.layout.room_online_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomOnlineUserViewBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // absent. For example, if head_image exists but background_view does not, the message names
    // background_view and contribute_text is never searched.
    missingId: {
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }
      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.contribute_text;
      TextView contributeText = ViewBindings.findChildViewById(rootView, id);
      if (contributeText == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new RoomOnlineUserViewBinding((ConstraintLayout) rootView, headImage, backgroundView, contributeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
