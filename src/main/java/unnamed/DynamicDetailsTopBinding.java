package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.R;

/** Binding for dynamic_details_top.xml, as the build generates it. */
public final class DynamicDetailsTopBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ViewPager2 imagePager;
  public final TextView tvImages;
  public final PlayerView playerView;
  public final DefaultTimeBar timeBar;
  public final TextView videoTotal;
  public final TextView videoPosition;
  public final TextView commentCount;
  public final ImageView likeIcon;
  public final View likeLayout;

  private DynamicDetailsTopBinding(ConstraintLayout rootView, ViewPager2 imagePager, TextView tvImages, PlayerView playerView, DefaultTimeBar timeBar, TextView videoTotal, TextView videoPosition, TextView commentCount, ImageView likeIcon, View likeLayout) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.tvImages = tvImages;
    this.playerView = playerView;
    this.timeBar = timeBar;
    this.videoTotal = videoTotal;
    this.videoPosition = videoPosition;
    this.commentCount = commentCount;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DynamicDetailsTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicDetailsTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_details_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicDetailsTopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_pager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }
      id = R.id.tv_images;
      TextView tvImages = ViewBindings.findChildViewById(rootView, id);
      if (tvImages == null) {
        break missingId;
      }
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.time_bar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }
      id = R.id.video_total;
      TextView videoTotal = ViewBindings.findChildViewById(rootView, id);
      if (videoTotal == null) {
        break missingId;
      }
      id = R.id.video_position;
      TextView videoPosition = ViewBindings.findChildViewById(rootView, id);
      if (videoPosition == null) {
        break missingId;
      }
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }
      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }
      id = R.id.like_layout;
      View likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }
      return new DynamicDetailsTopBinding((ConstraintLayout) rootView, imagePager, tvImages, playerView, timeBar, videoTotal, videoPosition, commentCount, likeIcon, likeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
