/*
 * Binds the VIP card image layout: an image view and a text view under a ConstraintLayout root.
 * inflate builds the root and passes it to bind, which returns a binding only when both views are
 * found, so callers can use either field without a null check.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for vip_image.xml, as the build generates it. */
public final class VipImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivVipCard;
  public final TextView smallCardContent;

  private VipImageBinding(ConstraintLayout rootView, ImageView ivVipCard, TextView smallCardContent) {
    this.rootView = rootView;
    this.ivVipCard = ivVipCard;
    this.smallCardContent = smallCardContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VipImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so parent only supplies layout params; the flag then decides whether the
   * root is added.
   */
  public static VipImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The card image is checked first, so a root missing both views reports iv_vip_card;
   * small_card_content is looked up only after the image is found.
   */
  public static VipImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vip_card;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }
      id = R.id.small_card_content;
      TextView smallCardContent = ViewBindings.findChildViewById(rootView, id);
      if (smallCardContent == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if vip_image.xml's root is not a ConstraintLayout.
      return new VipImageBinding((ConstraintLayout) rootView, ivVipCard, smallCardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
