/*
 * Binds the toolbar message layout: a FrameLayout root holding a plain View, an ImageView and a
 * TextView. inflate builds the view tree and passes its root to bind, which looks up the three
 * children by id and creates the binding only if all three exist; otherwise it throws with the
 * missing id's name.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;

/** Binding for room_toolbar_message.xml, as the build generates it. */
public final class RoomToolbarMessageBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final View indicator;
  public final ImageView ivMessage;
  public final TextView unreadCount;

  private RoomToolbarMessageBinding(FrameLayout rootView, View indicator, ImageView ivMessage, TextView unreadCount) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivMessage = ivMessage;
    this.unreadCount = unreadCount;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RoomToolbarMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomToolbarMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the return value for bind; a true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.room_toolbar_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomToolbarMessageBinding bind(View rootView) {
    int id;
    // A missing child breaks here to the throw, with id naming the first view not found.
    missingId: {
      id = R.id.indicator;
      // This lookup is typed as a plain View, so any view class under this id is accepted.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }
      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }
      // The layout's root must be a FrameLayout, or this cast fails.
      return new RoomToolbarMessageBinding((FrameLayout) rootView, indicator, ivMessage, unreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
