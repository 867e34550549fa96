/*
 * Binds the background dialog's layout. inflate builds the view tree without attaching it, adds it
 * to the parent only on request, and passes the root to bind. bind checks five views in order: the
 * title, the background list, the refresh layout, the close icon and the save text. The first one
 * absent ends the lookup with a NullPointerException naming it; otherwise the binding is built
 * around the root.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for room_background_dialog.xml, as the build generates it. */
public final class RoomBackgroundDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvTitle;
  public final RecyclerView rvBackground;
  public final SmartRefreshLayout refreshLayout;
  public final ImageView ivClose;
  public final TextView tvSave;

  private RoomBackgroundDialogBinding(ConstraintLayout rootView, TextView tvTitle, RecyclerView rvBackground, SmartRefreshLayout refreshLayout, ImageView ivClose, TextView tvSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvBackground = rvBackground;
    this.refreshLayout = refreshLayout;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomBackgroundDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomBackgroundDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent; that
    // root is what bind searches.
    View root = inflater.inflate(R.layout.room_background_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomBackgroundDialogBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the view that failed.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.rv_background;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      // The refresh layout is a separate child found by its own id; it is not reached through
      // rvBackground.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RoomBackgroundDialogBinding((ConstraintLayout) rootView, tvTitle, rvBackground, refreshLayout, ivClose, tvSave);
    }
    // Suppose the layout has no iv_close: tv_title, rv_background and refresh_layout are found,
    // and the message ends with a name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
