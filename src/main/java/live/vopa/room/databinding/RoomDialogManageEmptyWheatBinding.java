/*
 * Wraps the dialog layout with up, lock, ban and bao rows for an empty wheat slot, their dividers
 * and a cancel row, giving each view as a typed field. Both inflate overloads build the view tree
 * and then call bind, which also accepts a root inflated elsewhere. bind looks up all eight child
 * views in a fixed order and builds the instance only when every one is found. A missing id ends
 * in a NullPointerException that names the resource.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.room.R;

/** Binding for room_dialog_manage_empty_wheat.xml, as the build generates it. */
public final class RoomDialogManageEmptyWheatBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns this ConstraintLayout type rather
   * than plain View.
   */
  private final ConstraintLayout rootView;
  public final TextView tvUpWheat;
  public final TextView tvLockWheat;
  public final TextView tvBanWheat;
  public final View dividerBaoWheat;
  public final TextView tvBaoWheat;
  public final View dividerUpWheat;
  public final View dividerBanWheat;
  public final TextView tvCancel;

  private RoomDialogManageEmptyWheatBinding(ConstraintLayout rootView, TextView tvUpWheat, TextView tvLockWheat, TextView tvBanWheat, View dividerBaoWheat, TextView tvBaoWheat, View dividerUpWheat, View dividerBanWheat, TextView tvCancel) {
    this.rootView = rootView;
    this.tvUpWheat = tvUpWheat;
    this.tvLockWheat = tvLockWheat;
    this.tvBanWheat = tvBanWheat;
    this.dividerBaoWheat = dividerBaoWheat;
    this.tvBaoWheat = tvBaoWheat;
    this.dividerUpWheat = dividerUpWheat;
    this.dividerBanWheat = dividerBanWheat;
    this.tvCancel = tvCancel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is returned
   * detached.
   */
  public static RoomDialogManageEmptyWheatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so the parent only supplies layout params and the root is
   * then added here by hand. When attachToParent is true, parent must be non-null or addView
   * throws.
   */
  public static RoomDialogManageEmptyWheatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_manage_empty_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomDialogManageEmptyWheatBinding bind(View rootView) {
    int id;
    // Each step stores the id before searching, so after a break it still holds the view that was
    // not found. Only the first missing view in this order is reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.tv_up_wheat;
      TextView tvUpWheat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpWheat == null) {
        break missingId;
      }
      id = R.id.tv_lock_wheat;
      TextView tvLockWheat = ViewBindings.findChildViewById(rootView, id);
      if (tvLockWheat == null) {
        break missingId;
      }
      id = R.id.tv_ban_wheat;
      TextView tvBanWheat = ViewBindings.findChildViewById(rootView, id);
      if (tvBanWheat == null) {
        break missingId;
      }
      id = R.id.divider_bao_wheat;
      View dividerBaoWheat = ViewBindings.findChildViewById(rootView, id);
      if (dividerBaoWheat == null) {
        break missingId;
      }
      id = R.id.tv_bao_wheat;
      TextView tvBaoWheat = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoWheat == null) {
        break missingId;
      }
      id = R.id.divider_up_wheat;
      View dividerUpWheat = ViewBindings.findChildViewById(rootView, id);
      if (dividerUpWheat == null) {
        break missingId;
      }
      id = R.id.divider_ban_wheat;
      View dividerBanWheat = ViewBindings.findChildViewById(rootView, id);
      if (dividerBanWheat == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new RoomDialogManageEmptyWheatBinding((ConstraintLayout) rootView, tvUpWheat, tvLockWheat, tvBanWheat, dividerBaoWheat, tvBaoWheat, dividerUpWheat, dividerBanWheat, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
