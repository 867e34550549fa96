/*
 * Binds the VIP center layout: a frame hosting the level area, two pagers for levels and content,
 * and a tab line image. bind looks up these four views in order and constructs the object only
 * when all of them exist. The first missing view ends the search with a NullPointerException
 * carrying its resource name. inflate inflates the layout, adds it to the parent only on request,
 * and then calls bind.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.me.R;

/** Binding for me_fragment_vip_center.xml, as the build generates it. */
public final class MeFragmentVipCenterBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FrameLayout hostVipLevel;
  /**
   * vpVipLevel and vpVipContent share the ViewPager2 type, so swapping their ids in the layout
   * would not make bind fail. The swap would only show in how the screen behaves.
   */
  public final ViewPager2 vpVipLevel;
  public final ViewPager2 vpVipContent;
  public final ImageView ivTabLine;

  private MeFragmentVipCenterBinding(ConstraintLayout rootView, FrameLayout hostVipLevel, ViewPager2 vpVipLevel, ViewPager2 vpVipContent, ImageView ivTabLine) {
    this.rootView = rootView;
    this.hostVipLevel = hostVipLevel;
    this.vpVipLevel = vpVipLevel;
    this.vpVipContent = vpVipContent;
    this.ivTabLine = ivTabLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeFragmentVipCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeFragmentVipCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the new root itself. attachToParent then
    // decides whether parent.addView runs, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.me_fragment_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeFragmentVipCenterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.host_vip_level;
      FrameLayout hostVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (hostVipLevel == null) {
        break missingId;
      }
      id = R.id.vp_vip_level;
      ViewPager2 vpVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vpVipLevel == null) {
        break missingId;
      }
      id = R.id.vp_vip_content;
      ViewPager2 vpVipContent = ViewBindings.findChildViewById(rootView, id);
      if (vpVipContent == null) {
        break missingId;
      }
      id = R.id.iv_tab_line;
      ImageView ivTabLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine == null) {
        break missingId;
      }
      return new MeFragmentVipCenterBinding((ConstraintLayout) rootView, hostVipLevel, vpVipLevel, vpVipContent, ivTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
