/*
 * Binds the seven views of the VIP dialog layout: three images and four plain-View controls. A
 * caller inflates the layout with inflate or wraps an existing root with bind. bind resolves the
 * views in field order and returns a binding only when all seven exist; otherwise it throws,
 * naming the first missing id.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for vip_dialog.xml, as the build generates it. */
public final class VipDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView effectAvatar;
  public final ImageView ivPlayEffect;
  public final ImageView vipTablePrivilege;
  /**
   * This and the three controls below are typed as plain View. Callers reach only View methods on
   * them, such as click listeners and visibility, without a cast.
   */
  public final View icCancel;
  public final View btnCancel;
  public final View btnSingle;
  public final View btnConfirmed;

  private VipDialogBinding(ConstraintLayout rootView, ImageView effectAvatar, ImageView ivPlayEffect, ImageView vipTablePrivilege, View icCancel, View btnCancel, View btnSingle, View btnConfirmed) {
    this.rootView = rootView;
    this.effectAvatar = effectAvatar;
    this.ivPlayEffect = ivPlayEffect;
    this.vipTablePrivilege = vipTablePrivilege;
    this.icCancel = icCancel;
    this.btnCancel = btnCancel;
    this.btnSingle = btnSingle;
    this.btnConfirmed = btnConfirmed;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VipDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added only after inflation finishes.
   */
  public static VipDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipDialogBinding bind(View rootView) {
    int id;
    // A root that lacks both btn_single and btn_confirmed fails at btn_single. id holds
    // R.id.btn_single when the block breaks, so btn_confirmed is never checked.
    missingId: {
      id = R.id.effect_avatar;
      ImageView effectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (effectAvatar == null) {
        break missingId;
      }
      id = R.id.iv_play_effect;
      ImageView ivPlayEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayEffect == null) {
        break missingId;
      }
      id = R.id.vip_table_privilege;
      ImageView vipTablePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (vipTablePrivilege == null) {
        break missingId;
      }
      id = R.id.ic_cancel;
      View icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_single;
      View btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }
      id = R.id.btn_confirmed;
      View btnConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmed == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast; the children were already checked, so
      // only the root's type can fail here.
      return new VipDialogBinding((ConstraintLayout) rootView, effectAvatar, ivPlayEffect, vipTablePrivilege, icCancel, btnCancel, btnSingle, btnConfirmed);
    }
    // Reached only by a break out of the block above, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
