/*
 * Binds the rank-first dialog layout to typed fields: rank and message texts, an avatar, two
 * buttons typed as plain View, a FrameLayout, an add-friend image and a friend button. bind is the
 * one place the seven children are resolved; both inflate overloads reach it, and it throws on the
 * first missing child, so holders of a binding can use each field without null checks.
 */
package live.vopa.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.R;

/** Binding for core_ui_dialog_rank_first_top.xml, as the build generates it. */
public final class CoreUiDialogRankFirstTopBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvRank;
  public final TextView messageContainer;
  public final ImageView ivAvatar;
  /**
   * Typed only as View, so callers get no widget-specific methods on it; its concrete class comes
   * from the layout.
   */
  public final View btnPrimary;
  public final FrameLayout flAddLayout;
  public final ImageView ivAddFriend;
  public final View btnRankFirstFriend;

  private CoreUiDialogRankFirstTopBinding(ConstraintLayout rootView, TextView tvRank, TextView messageContainer, ImageView ivAvatar, View btnPrimary, FrameLayout flAddLayout, ImageView ivAddFriend, View btnRankFirstFriend) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.messageContainer = messageContainer;
    this.ivAvatar = ivAvatar;
    this.btnPrimary = btnPrimary;
    this.flAddLayout = flAddLayout;
    this.ivAddFriend = ivAddFriend;
    this.btnRankFirstFriend = btnRankFirstFriend;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreUiDialogRankFirstTopBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent but attaching by hand keeps both cases on one path;
   * attachToParent true with a null parent throws at addView.
   */
  public static CoreUiDialogRankFirstTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_ui_dialog_rank_first_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreUiDialogRankFirstTopBinding bind(View rootView) {
    int id;
    // Seven lookups run in field order; each failure leaves id naming the view it wanted and jumps
    // past the return, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }
      id = R.id.messageContainer;
      TextView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.btnPrimary;
      View btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }
      id = R.id.fl_add_layout;
      FrameLayout flAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAddLayout == null) {
        break missingId;
      }
      id = R.id.ivAddFriend;
      ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }
      id = R.id.btn_rank_first_friend;
      View btnRankFirstFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnRankFirstFriend == null) {
        break missingId;
      }
      return new CoreUiDialogRankFirstTopBinding((ConstraintLayout) rootView, tvRank, messageContainer, ivAvatar, btnPrimary, flAddLayout, ivAddFriend, btnRankFirstFriend);
    }
    // The id becomes its resource name to make the error readable, for example
    // ...:id/btn_rank_first_friend when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
