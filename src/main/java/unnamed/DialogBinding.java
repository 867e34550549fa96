/*
 * Binds the views of a dialog layout to typed fields. bind looks up each required child by
 * resource id in a fixed order. The first lookup that returns null leaves the labeled block, with
 * id still holding the missing view's id. That id's resource name goes into the error passed to
 * ErrorLogger.raise. Only when every view is found is a binding built from the root, which must be
 * a ConstraintLayout. getRoot hands that root back to callers.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.me.R$id;

public final class DialogBinding implements RootViewHolder {
  /**
   * The bound layout's root. bind casts the view it receives to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnConfirmed;

  public final Button btnSingle;

  public final ConstraintLayout dialogContent;

  public final ImageView icCancel;

  /**
   * Found under the id iv_effectUrl_avatar and cast to AvatarFrameView.
   */
  public final AvatarFrameView effectAvatar;

  public final ImageView ivPlayEffect;

  public final TextView tvDesc;

  public final TextView tvHeaderTag;

  public final TextView tvPrivilegesName;

  public DialogBinding(final ConstraintLayout rootView, final Button btnCancel,
      final Button btnConfirmed, final Button btnSingle,
      final ConstraintLayout dialogContent, final ImageView icCancel,
      final AvatarFrameView effectAvatar, final ImageView ivPlayEffect,
      final TextView tvDesc, final TextView tvHeaderTag,
      final TextView tvPrivilegesName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmed = btnConfirmed;
    this.btnSingle = btnSingle;
    this.dialogContent = dialogContent;
    this.icCancel = icCancel;
    this.effectAvatar = effectAvatar;
    this.ivPlayEffect = ivPlayEffect;
    this.tvDesc = tvDesc;
    this.tvHeaderTag = tvHeaderTag;
    this.tvPrivilegesName = tvPrivilegesName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogBinding bind(final View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Each check below breaks out of this block. The code after the block then runs only when a
    // required view is missing.
    missingId: {
      id = R$id.btn_cancel;
      final Button btnCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }
      id = R$id.btn_confirmed;
      final Button btnConfirmed = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnConfirmed == null) {
        break missingId;
      }
      id = R$id.btn_single;
      final Button btnSingle = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnSingle == null) {
        break missingId;
      }
      id = R$id.dialog_content;
      final ConstraintLayout dialogContent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogContent == null) {
        break missingId;
      }
      id = R$id.ic_cancel;
      final ImageView icCancel = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icCancel == null) {
        break missingId;
      }
      // The avatar background view must exist for bind to succeed, even though no field of the
      // binding holds it.
      id = R$id.iv_avatar_bg;
      final ImageView ivAvatarBg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAvatarBg == null) {
        break missingId;
      }
      id = R$id.iv_effectUrl_avatar;
      final AvatarFrameView effectAvatar = (AvatarFrameView) ViewFinder.findChildViewById(id, rootView);
      if (effectAvatar == null) {
        break missingId;
      }
      id = R$id.iv_play_effect;
      final ImageView ivPlayEffect = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlayEffect == null) {
        break missingId;
      }
      id = R$id.tv_desc;
      final TextView tvDesc = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }
      id = R$id.tv_header_tag;
      final TextView tvHeaderTag = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHeaderTag == null) {
        break missingId;
      }
      id = R$id.tv_privileges_name;
      final TextView tvPrivilegesName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPrivilegesName == null) {
        break missingId;
      }
      // The cast needs the root to be a ConstraintLayout; the other views were cast to their types
      // as they were found.
      return new DialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirmed, btnSingle,
          dialogContent, icCancel, effectAvatar, ivPlayEffect, tvDesc, tvHeaderTag, tvPrivilegesName);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    ErrorLogger.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if raise returns normally; callers then get null instead of a binding.
    return null;
  }
}
