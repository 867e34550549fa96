/*
 * Ties the gift wall item layout to typed references for its icon and two text views. inflate
 * builds the view tree and passes the root to bind. bind looks up each required child by id and
 * returns a binding that holds all three, or throws and names the first child it could not find.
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

/** Binding for core_ui_item_gift_wall.xml, as the build generates it. */
public final class CoreUiItemGiftWallBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivGift;
  public final TextView tvName;
  public final TextView tvCount;

  private CoreUiItemGiftWallBinding(ConstraintLayout rootView, ImageView ivGift, TextView tvName, TextView tvCount) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvCount = tvCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreUiItemGiftWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoreUiItemGiftWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the view returned is the layout's own root and
    // not the parent; attaching it afterwards lets bind work on that root.
    View root = inflater.inflate(R.layout.core_ui_item_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreUiItemGiftWallBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the missing
    // view for the message below.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      // This line is reached only when all three lookups succeed, and the cast requires the
      // layout's root to be a ConstraintLayout.
      return new CoreUiItemGiftWallBinding((ConstraintLayout) rootView, ivGift, tvName, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
