/*
 * Builds and binds the image preview screen's view tree. inflate creates the view tree from
 * base_activity_image_preview and hands its root to bind, which looks up the four required
 * children by id and wraps them, with the DragDismissLayout root, in one object of final fields.
 * The lookups run in a fixed order and stop at the first missing view, so a layout that loses one
 * of these ids fails when bound, not when the view is first used.
 */
package live.vopa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.R;
import live.vopa.base.widget.DragDismissLayout;

/** Binding for base_activity_image_preview.xml, as the build generates it. */
public final class BaseActivityImagePreviewBinding implements ViewBinding {
  /**
   * Typed as DragDismissLayout because bind casts the layout's root to it.
   */
  private final DragDismissLayout rootView;
  public final View toolbar;
  public final ImageView ivFlod;
  public final ViewPager2 vp2;
  public final TextView tvIndex;

  private BaseActivityImagePreviewBinding(DragDismissLayout rootView, View toolbar, ImageView ivFlod, ViewPager2 vp2, TextView tvIndex) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivFlod = ivFlod;
    this.vp2 = vp2;
    this.tvIndex = tvIndex;
  }

  @Override
  public DragDismissLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given layout params from a parent.
   */
  public static BaseActivityImagePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so when attachToParent is
    // true parent must not be null.
    View root = inflater.inflate(R.layout.base_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseActivityImagePreviewBinding bind(View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.iv_flod;
      ImageView ivFlod = ViewBindings.findChildViewById(rootView, id);
      if (ivFlod == null) {
        break missingId;
      }
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }
      // Binding any view whose class is not DragDismissLayout throws ClassCastException here.
      return new BaseActivityImagePreviewBinding((DragDismissLayout) rootView, toolbar, ivFlod, vp2, tvIndex);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
