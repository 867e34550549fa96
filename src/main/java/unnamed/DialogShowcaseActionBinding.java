/*
 * Binds dialog_showcase_action: a ConstraintLayout with an icon inside its own container, a title,
 * a message, a primary button, an item frame image and an item price. Inflating always ends in
 * bind, which resolves all seven children below the root. It builds the binding only if every one
 * is found; otherwise it throws with the resource name of the first one missing. Once construction
 * succeeds, every field is final and non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for dialog_showcase_action.xml, as the build generates it. */
public final class DialogShowcaseActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivIcon;
  public final TextView tvTitle;
  public final TextView tvMessage;
  public final TextView btnPrimary;
  public final FrameLayout iconContainer;
  public final ImageView ivItemFrame;
  public final TextView tvItemPrice;

  /**
   * Positional order matters: tvTitle, tvMessage, btnPrimary and tvItemPrice are all TextViews,
   * and ivIcon and ivItemFrame are both ImageViews. A reordering in bind would compile and bind
   * the wrong views.
   */
  private DialogShowcaseActionBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvTitle, TextView tvMessage, TextView btnPrimary, FrameLayout iconContainer, ImageView ivItemFrame, TextView tvItemPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnPrimary = btnPrimary;
    this.iconContainer = iconContainer;
    this.ivItemFrame = ivItemFrame;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogShowcaseActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogShowcaseActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_showcase_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogShowcaseActionBinding bind(View rootView) {
    int id;
    // findChildViewById searches only the root's descendants, so an id set on the root itself
    // counts as missing. Lookups run in field order; if iv_icon and tv_title exist but tv_message
    // does not, id holds R.id.tv_message when the block is left, and that name goes into the
    // exception.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.btnPrimary;
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }
      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }
      id = R.id.ivItemFrame;
      ImageView ivItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFrame == null) {
        break missingId;
      }
      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }
      return new DialogShowcaseActionBinding((ConstraintLayout) rootView, ivIcon, tvTitle, tvMessage, btnPrimary, iconContainer, ivItemFrame, tvItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
