/*
 * Binds the administrator list screen: a title, a back button, a refresh layout holding a
 * RecyclerView of managers, and an included status block. Both inflate overloads create the tree
 * and defer to bind. bind checks five ids in order, then wraps the status view through
 * unnamed.ViewBindings.bindProgressView before building the binding. Any absent id stops bind with
 * a NullPointerException that carries the resource name.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import live.vopa.room.R;

/** Binding for room_fragment_administrator_capabilities.xml, as the build generates it. */
public final class RoomFragmentAdministratorCapabilitiesBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvTitle;
  public final RecyclerView managers;
  public final VopaRefreshLayout refresh;
  public final ImageView ivBack;
  /** The included load status: message, progress and retry button. */
  public final unnamed.ViewBindings status;

  private RoomFragmentAdministratorCapabilitiesBinding(ConstraintLayout rootView, TextView tvTitle, RecyclerView managers, VopaRefreshLayout refresh, ImageView ivBack, unnamed.ViewBindings status) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.managers = managers;
    this.refresh = refresh;
    this.ivBack = ivBack;
    this.status = status;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentAdministratorCapabilitiesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation.
   */
  public static RoomFragmentAdministratorCapabilitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_administrator_capabilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentAdministratorCapabilitiesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.managers;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not a RecyclerView therefore fails here with ClassCastException, not with a null result.
      RecyclerView managers = ViewBindings.findChildViewById(rootView, id);
      if (managers == null) {
        break missingId;
      }
      id = R.id.refresh;
      VopaRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      // The nested binding is made only after its root view was found, so a missing status id is
      // reported by this binding under its own name.
      unnamed.ViewBindings status = unnamed.ViewBindings.bindProgressView(statusView);
      return new RoomFragmentAdministratorCapabilitiesBinding((ConstraintLayout) rootView, tvTitle, managers, refresh, ivBack, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
