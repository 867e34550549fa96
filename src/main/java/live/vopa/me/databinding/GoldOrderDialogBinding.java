/*
 * Binds the cancel and confirm controls, the decorated avatar and the nickname, id and crystal
 * value texts of the gold order dialog layout. Callers go through inflate, which inflates with the
 * given parent for layout params and then calls bind, or they call bind on an existing root. bind
 * resolves the six views one after another and returns the object only when all are present. The
 * first absent view stops the search, and its resource name goes into a NullPointerException.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.me.R;

/** Binding for gold_order_dialog.xml, as the build generates it. */
public final class GoldOrderDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * btnCancel and btnConfirm are typed as plain View, so only View methods such as setting a click
   * listener are available without a cast.
   */
  public final View btnCancel;
  public final View btnConfirm;
  public final DecorationAvatarView ivAvatar;
  public final TextView tvNicknameValue;
  public final TextView tvIdValue;
  public final TextView tvCrystalValue;

  private GoldOrderDialogBinding(ConstraintLayout rootView, View btnCancel, View btnConfirm, DecorationAvatarView ivAvatar, TextView tvNicknameValue, TextView tvIdValue, TextView tvCrystalValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivAvatar = ivAvatar;
    this.tvNicknameValue = tvNicknameValue;
    this.tvIdValue = tvIdValue;
    this.tvCrystalValue = tvCrystalValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoldOrderDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoldOrderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoldOrderDialogBinding bind(View rootView) {
    int id;
    // Lookup order decides which id is reported. If both btn_cancel and tv_crystal_value are
    // absent, only btn_cancel appears in the message, because the block is left at the first miss.
    missingId: {
      id = R.id.btn_cancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      DecorationAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tv_nickname_value;
      TextView tvNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameValue == null) {
        break missingId;
      }
      id = R.id.tv_id_value;
      TextView tvIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdValue == null) {
        break missingId;
      }
      id = R.id.tv_crystal_value;
      TextView tvCrystalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalValue == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // six children were found.
      return new GoldOrderDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, ivAvatar, tvNicknameValue, tvIdValue, tvCrystalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
