/*
 * Binds the gift wall screen, a CoreGiftWallGridView under a TitleBar. bind needs both ids to be
 * present under the root and checks the gift wall first. It throws a NullPointerException that
 * names the first absent id. The inflate overloads only create the tree and pass it to bind.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.TitleBar;
import live.vopa.core.ui.widget.gift.CoreGiftWallGridView;
import live.vopa.room.R;

/** Binding for room_fragment_gift_wall.xml, as the build generates it. */
public final class RoomFragmentGiftWallBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final CoreGiftWallGridView rvRoomGiftWall;
  public final TitleBar toolbar;

  private RoomFragmentGiftWallBinding(ConstraintLayout rootView, CoreGiftWallGridView rvRoomGiftWall, TitleBar toolbar) {
    this.rootView = rootView;
    this.rvRoomGiftWall = rvRoomGiftWall;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentGiftWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since the root is added with addView after
   * inflating detached.
   */
  public static RoomFragmentGiftWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentGiftWallBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvRoomGiftWall;
      // The id here is camel-cased as rvRoomGiftWall, unlike the snake_case toolbar id, so the
      // layout must keep that exact spelling.
      CoreGiftWallGridView rvRoomGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomGiftWall == null) {
        break missingId;
      }
      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Needs a ConstraintLayout root; another root type throws ClassCastException at this cast.
      return new RoomFragmentGiftWallBinding((ConstraintLayout) rootView, rvRoomGiftWall, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
