/*
 * Gives typed access to the user_confirm_dialog layout: its root ConstraintLayout plus the
 * required refresh_layout and avatar_view children. Both inflate overloads lead to bind, which
 * finds each child by id and builds the binding only when all are present. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.NestedScrollableHost;

/** Binding for user_confirm_dialog.xml, as the build generates it. */
public final class UserConfirmDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final NestedScrollableHost refreshLayout;
  public final ImageView avatarView;

  private UserConfirmDialogBinding(ConstraintLayout rootView, NestedScrollableHost refreshLayout, ImageView avatarView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.avatarView = avatarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserConfirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root the parent's layout
    // params; the root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserConfirmDialogBinding bind(View rootView) {
    int id;
    // Either missing child breaks to one error path. Because id always holds the last id tried,
    // the message names the absent view; for example, a missing avatar_view leaves id at
    // R.id.avatar_view.
    missingId: {
      id = R.id.refresh_layout;
      NestedScrollableHost refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      return new UserConfirmDialogBinding((ConstraintLayout) rootView, refreshLayout, avatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
