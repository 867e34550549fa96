package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;

/** Binding for room_fragment_home.xml, as the build generates it. */
public final class RoomFragmentHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView roomContent;
  public final View roomToolbar;
  public final FrameLayout flLuckyEntry;

  private RoomFragmentHomeBinding(ConstraintLayout rootView, TextView roomContent, View roomToolbar, FrameLayout flLuckyEntry) {
    this.rootView = rootView;
    this.roomContent = roomContent;
    this.roomToolbar = roomToolbar;
    this.flLuckyEntry = flLuckyEntry;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.room_content;
      TextView roomContent = ViewBindings.findChildViewById(rootView, id);
      if (roomContent == null) {
        break missingId;
      }
      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      id = R.id.fl_lucky_entry;
      FrameLayout flLuckyEntry = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyEntry == null) {
        break missingId;
      }
      return new RoomFragmentHomeBinding((ConstraintLayout) rootView, roomContent, roomToolbar, flLuckyEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
