/*
 * Inflates or wraps the vip_gallery_dialog layout and holds its two card pagers and close button.
 * bind looks these up in the order small pager, large pager, close button, and throws on the first
 * one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;

/** Binding for vip_gallery_dialog.xml, as the build generates it. */
public final class VipGalleryDialogBinding implements ViewBinding {
  /**
   * The fields are final and set once in the private constructor, so a binding never exists with a
   * null view.
   */
  private final ConstraintLayout rootView;
  public final ViewPager2 vpSmallVipCards;
  public final ViewPager2 vpLargeVipCards;
  public final ImageView ivClose;

  private VipGalleryDialogBinding(ConstraintLayout rootView, ViewPager2 vpSmallVipCards, ViewPager2 vpLargeVipCards, ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vpSmallVipCards = vpSmallVipCards;
    this.vpLargeVipCards = vpLargeVipCards;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VipGalleryDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VipGalleryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view is added to it by hand below when
    // asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.vip_gallery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipGalleryDialogBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id left at that view's id. That id becomes
    // the resource name in the thrown NullPointerException.
    missingId: {
      id = R.id.vp_small_vip_cards;
      ViewPager2 vpSmallVipCards = ViewBindings.findChildViewById(rootView, id);
      if (vpSmallVipCards == null) {
        break missingId;
      }
      id = R.id.vp_large_vip_cards;
      ViewPager2 vpLargeVipCards = ViewBindings.findChildViewById(rootView, id);
      if (vpLargeVipCards == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      return new VipGalleryDialogBinding((ConstraintLayout) rootView, vpSmallVipCards, vpLargeVipCards, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
