/*
 * Binds the more-tools dialog layout: a ConstraintLayout root holding two TextViews and two
 * RecyclerViews. Either inflate overload inflates the layout and passes its root to bind, which
 * looks up each of the four children by id and builds the binding only when all of them are found.
 * Otherwise it throws, naming the id that was missing. Callers then use the public fields for the
 * children and getRoot for the whole layout.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.room.R;

/** Binding for room_more_tools_dialog_fragment.xml, as the build generates it. */
public final class RoomMoreToolsDialogFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvRoomSet;
  public final RecyclerView recycleViewSet;
  public final TextView tvRoomHelper;
  public final RecyclerView recycleViewHelper;

  private RoomMoreToolsDialogFragmentBinding(ConstraintLayout rootView, TextView tvRoomSet, RecyclerView recycleViewSet, TextView tvRoomHelper, RecyclerView recycleViewHelper) {
    this.rootView = rootView;
    this.tvRoomSet = tvRoomSet;
    this.recycleViewSet = recycleViewSet;
    this.tvRoomHelper = tvRoomHelper;
    this.recycleViewHelper = recycleViewHelper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomMoreToolsDialogFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  public static RoomMoreToolsDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's own root and not the parent,
    // which is what bind needs; attaching, when asked for, is done just below.
    View root = inflater.inflate(R.layout.room_more_tools_dialog_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomMoreToolsDialogFragmentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out to the shared throw with id still holding the id it looked
    // for, so the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.tv_room_set;
      TextView tvRoomSet = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSet == null) {
        break missingId;
      }
      id = R.id.recycle_view_set;
      RecyclerView recycleViewSet = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSet == null) {
        break missingId;
      }
      id = R.id.tv_room_helper;
      TextView tvRoomHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHelper == null) {
        break missingId;
      }
      id = R.id.recycle_view_helper;
      RecyclerView recycleViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewHelper == null) {
        break missingId;
      }
      // The root view must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new RoomMoreToolsDialogFragmentBinding((ConstraintLayout) rootView, tvRoomSet, recycleViewSet, tvRoomHelper, recycleViewHelper);
    }
    // getResourceName gives the id's full name (package, type and entry) for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
