package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import live.vopa.room.R;

/** Binding for room_fragment_blacklist.xml, as the build generates it. */
public final class RoomFragmentBlacklistBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final VopaRefreshLayout refresh;
  public final VopaRefreshLayout users;

  private RoomFragmentBlacklistBinding(ConstraintLayout rootView, VopaRefreshLayout refresh, VopaRefreshLayout users) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.users = users;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentBlacklistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomFragmentBlacklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentBlacklistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      VopaRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.id.users;
      VopaRefreshLayout users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }
      return new RoomFragmentBlacklistBinding((ConstraintLayout) rootView, refresh, users);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
