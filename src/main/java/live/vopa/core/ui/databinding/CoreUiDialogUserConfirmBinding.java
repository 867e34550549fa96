/*
 * Binds the user confirmation dialog layout: title, nickname and message texts, a UserCodeView,
 * cancel and confirm texts, an avatar image and an avatar frame image, all beneath a
 * ConstraintLayout root. Each inflate overload inflates and then calls bind, which finds the eight
 * children in field order; it returns a binding only when all are present, and otherwise throws
 * naming the first one not found.
 */
package live.vopa.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.R;
import live.vopa.core.ui.widget.UserCodeView;

/** Binding for core_ui_dialog_user_confirm.xml, as the build generates it. */
public final class CoreUiDialogUserConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvTitle;
  public final TextView tvNickname;
  /**
   * Custom widget of this module; findChildViewById is generic, so its result is cast to
   * UserCodeView at the assignment, and a view of another class under this id fails there with
   * ClassCastException.
   */
  public final UserCodeView userCodeView;
  public final TextView tvMessage;
  public final TextView btnCancel;
  public final TextView btnConfirm;
  public final ImageView ivAvatar;
  public final ImageView avatarFrame;

  private CoreUiDialogUserConfirmBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvNickname, UserCodeView userCodeView, TextView tvMessage, TextView btnCancel, TextView btnConfirm, ImageView ivAvatar, ImageView avatarFrame) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvNickname = tvNickname;
    this.userCodeView = userCodeView;
    this.tvMessage = tvMessage;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivAvatar = ivAvatar;
    this.avatarFrame = avatarFrame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreUiDialogUserConfirmBinding inflate(LayoutInflater inflater) {
    // No parent is given: the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static CoreUiDialogUserConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only lends its layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.core_ui_dialog_user_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreUiDialogUserConfirmBinding bind(View rootView) {
    int id;
    // Eight lookups run in order; the first null exits this block with id still set to it, so
    // later views are not searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.user_code_view;
      UserCodeView userCodeView = ViewBindings.findChildViewById(rootView, id);
      if (userCodeView == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.avatarFrame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }
      return new CoreUiDialogUserConfirmBinding((ConstraintLayout) rootView, tvTitle, tvNickname, userCodeView, tvMessage, btnCancel, btnConfirm, ivAvatar, avatarFrame);
    }
    // The numeric id becomes its resource name, for instance ...:id/avatarFrame, before the
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
