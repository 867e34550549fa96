/*
 * Binds the blacklist screen: a back button, a refresh layout, a user RecyclerView and an included
 * status block. Both inflate overloads end in bind. bind resolves the four ids in declaration
 * order and wraps the status view via bindProgressView. It throws a NullPointerException with the
 * resource name of the first id it cannot find.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import live.vopa.room.R;

/** Binding for room_fragment_blacklist.xml, as the build generates it. */
public final class RoomFragmentBlacklistBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivBack;
  public final VopaRefreshLayout refresh;
  public final RecyclerView users;
  /** The included load status: message, progress and retry button. */
  public final unnamed.ViewBindings status;

  private RoomFragmentBlacklistBinding(ConstraintLayout rootView, ImageView ivBack, VopaRefreshLayout refresh,
      RecyclerView users, unnamed.ViewBindings status) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.users = users;
    this.status = status;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without layout params from a
   * container.
   */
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
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.refresh;
      VopaRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.id.users;
      RecyclerView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }
      id = R.id.status;
      // Held as a plain View because the status field stores the wrapped binding, not this view.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      unnamed.ViewBindings status = unnamed.ViewBindings.bindProgressView(statusView);
      return new RoomFragmentBlacklistBinding((ConstraintLayout) rootView, ivBack, refresh, users, status);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
