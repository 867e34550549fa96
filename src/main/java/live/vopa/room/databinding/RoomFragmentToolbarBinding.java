/*
 * Binds the room toolbar layout, whose LinearLayout root contains an included bottom bar and an
 * included message toolbar. Each include is wrapped in its own binding class. bind looks up and
 * binds the bottom bar first, then the toolbar, and throws a NullPointerException that names the
 * first missing include.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;

/** Binding for room_fragment_toolbar.xml, as the build generates it. */
public final class RoomFragmentToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RoomToolbarBottomBarBinding bottomBar;
  /**
   * Refers to the same object as rootView; it is the root cast to LinearLayout, not a looked-up
   * child.
   */
  public final LinearLayout roomToolbarRoot;
  public final RoomToolbarMessageBinding toolbar;

  private RoomFragmentToolbarBinding(LinearLayout rootView, RoomToolbarBottomBarBinding bottomBar, LinearLayout roomToolbarRoot, RoomToolbarMessageBinding toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.roomToolbarRoot = roomToolbarRoot;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added by hand.
   */
  public static RoomFragmentToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The bottom bar's binding is made before the toolbar id is searched, so any exception from
      // it surfaces before a missing toolbar could be reported.
      RoomToolbarBottomBarBinding binding_bottomBar = RoomToolbarBottomBarBinding.bind(bottomBar);

      // Taken from the root itself, so no lookup is needed. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout roomToolbarRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RoomToolbarMessageBinding binding_toolbar = RoomToolbarMessageBinding.bind(toolbar);

      return new RoomFragmentToolbarBinding((LinearLayout) rootView, binding_bottomBar, roomToolbarRoot, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
