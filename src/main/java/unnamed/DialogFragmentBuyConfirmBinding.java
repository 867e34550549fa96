/*
 * Holds the purchase confirmation dialog's views: title, product picture, item name, price, two
 * message texts and the cancel and confirm buttons. inflate creates the tree from the layout and
 * hands its root to bind; bind looks the eight views up by id in a fixed order and stops at the
 * first one absent, throwing with that view's resource name. A binding it returns therefore has
 * every field non-null, and its root, which getRoot exposes, must be a ConstraintLayout.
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
import live.vopa.R;

/** Binding for dialog_fragment_buy_confirm.xml, as the build generates it. */
public final class DialogFragmentBuyConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvConfirm;
  public final ImageView ivProductPic;
  public final TextView tvItemName;
  public final TextView llMessage;
  public final TextView tvMessage;
  public final TextView tvCancel;
  public final TextView tvTitle;
  public final TextView tvPrice;

  private DialogFragmentBuyConfirmBinding(ConstraintLayout rootView, TextView tvConfirm, ImageView ivProductPic, TextView tvItemName, TextView llMessage, TextView tvMessage, TextView tvCancel, TextView tvTitle, TextView tvPrice) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.ivProductPic = ivProductPic;
    this.tvItemName = tvItemName;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentBuyConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentBuyConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent serves only for the root's layout params here; attaching happens afterwards and
    // only when asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_buy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentBuyConfirmBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves the block with it naming
    // the missing view.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.iv_product_pic;
      ImageView ivProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
        break missingId;
      }
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }
      // llMessage is looked up as a TextView like the others; a view of another type under this id
      // fails the cast on this assignment.
      id = R.id.ll_message;
      TextView llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      return new DialogFragmentBuyConfirmBinding((ConstraintLayout) rootView, tvConfirm, ivProductPic, tvItemName, llMessage, tvMessage, tvCancel, tvTitle, tvPrice);
    }
    // With ll_message absent, for example, the first three lookups succeed and the message ends in
    // that view's name, id/ll_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
