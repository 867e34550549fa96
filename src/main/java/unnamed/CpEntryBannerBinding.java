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
  public final ShapeableImageView avatar;
  public final AvatarFrameView background;
  public final ImageView firstBadge;
  public final TextView nickname;
  public final ImageView secondBadge;
  public final TextView welcome;

  public CpEntryBannerBinding(ConstraintLayout rootView, ShapeableImageView avatar, AvatarFrameView background, ImageView firstBadge, TextView nickname, ImageView secondBadge, TextView welcome) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.background = background;
    this.firstBadge = firstBadge;
    this.nickname = nickname;
    this.secondBadge = secondBadge;
    this.welcome = welcome;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
