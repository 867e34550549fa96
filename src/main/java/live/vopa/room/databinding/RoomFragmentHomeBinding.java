package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.VopaBanner;
import live.vopa.room.R;

/** Binding for room_fragment_home.xml, as the build generates it. */
public final class RoomFragmentHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView backgroundImage;
  public final FrameLayout videoContainer;
  public final FrameLayout roomContent;
  public final FrameLayout roomToolbar;
  public final View roomRetry;
  public final FrameLayout flLuckyEntry;
  public final VopaBanner banner;

  private RoomFragmentHomeBinding(ConstraintLayout rootView, ImageView backgroundImage, FrameLayout videoContainer, FrameLayout roomContent, FrameLayout roomToolbar, View roomRetry, FrameLayout flLuckyEntry, VopaBanner banner) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.videoContainer = videoContainer;
    this.roomContent = roomContent;
    this.roomToolbar = roomToolbar;
    this.roomRetry = roomRetry;
    this.flLuckyEntry = flLuckyEntry;
    this.banner = banner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.room_background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      id = R.id.room_content;
      FrameLayout roomContent = ViewBindings.findChildViewById(rootView, id);
      if (roomContent == null) {
        break missingId;
      }
      id = R.id.room_toolbar;
      FrameLayout roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      id = R.id.room_retry;
      View roomRetry = ViewBindings.findChildViewById(rootView, id);
      if (roomRetry == null) {
        break missingId;
      }
      id = R.id.fl_lucky_entry;
      FrameLayout flLuckyEntry = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyEntry == null) {
        break missingId;
      }
      id = R.id.banner;
      VopaBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      return new RoomFragmentHomeBinding((ConstraintLayout) rootView, backgroundImage, videoContainer, roomContent, roomToolbar, roomRetry, flLuckyEntry, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
