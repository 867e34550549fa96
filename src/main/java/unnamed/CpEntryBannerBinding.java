/*
 * Holds the views of the CP entry banner under a ConstraintLayout root: an avatar, an avatar frame
 * background, two badges, a nickname and a welcome text. The public constructor stores every view
 * as given, with no null check, so whoever builds it must pass the child views of one inflated
 * banner.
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
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/** Binding for cp_entry_banner.xml, as the build generates it. */
public final class CpEntryBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ShapeableImageView cpEntryAvatar;
  public final AvatarFrameView cpEntryBackground;
  public final ImageView cpEntryFirstBadge;
  public final TextView cpEntryNickname;
  public final ImageView cpEntrySecondBadge;
  public final TextView cpEntryWelcome;

  public CpEntryBannerBinding(ConstraintLayout rootView, ShapeableImageView cpEntryAvatar, AvatarFrameView cpEntryBackground, ImageView cpEntryFirstBadge, TextView cpEntryNickname, ImageView cpEntrySecondBadge, TextView cpEntryWelcome) {
    this.rootView = rootView;
    this.cpEntryAvatar = cpEntryAvatar;
    this.cpEntryBackground = cpEntryBackground;
    this.cpEntryFirstBadge = cpEntryFirstBadge;
    this.cpEntryNickname = cpEntryNickname;
    this.cpEntrySecondBadge = cpEntrySecondBadge;
    this.cpEntryWelcome = cpEntryWelcome;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor; the banner's child views are reached
   * through the public fields, not through this root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
