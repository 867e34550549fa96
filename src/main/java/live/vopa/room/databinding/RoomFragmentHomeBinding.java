/*
 * Binds the main room page, thirteen child views ranging from the background, video and content
 * hosts to the lucky entry, banner and music view. Both inflate overloads create the tree and hand
 * it to bind. bind resolves the ids in the same order as the fields and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.MusicView;
import live.vopa.core.ui.widget.VopaBanner;
import live.vopa.room.R;

/** Binding for room_fragment_home.xml, as the build generates it. */
public final class RoomFragmentHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Bound to R.id.room_background_image, so the layout id does not match this field name; search
   * the layout for that id, not for backgroundImage.
   */
  public final ImageView backgroundImage;
  public final FrameLayout videoContainer;
  public final FrameLayout roomContent;
  public final FrameLayout roomToolbar;
  /**
   * Typed only as View, like favoriteView, so callers get no subtype methods without a cast of
   * their own.
   */
  public final View roomRetry;
  public final TextView titleView;
  public final TextView onlineCountView;
  public final View favoriteView;
  public final ProgressBar loadingView;
  public final FrameLayout flLuckyEntry;
  public final TextView luckyCardText;
  public final VopaBanner banner;
  public final MusicView musicView;

  private RoomFragmentHomeBinding(ConstraintLayout rootView, ImageView backgroundImage, FrameLayout videoContainer, FrameLayout roomContent, FrameLayout roomToolbar, View roomRetry, TextView titleView, TextView onlineCountView, View favoriteView, ProgressBar loadingView, FrameLayout flLuckyEntry, TextView luckyCardText, VopaBanner banner, MusicView musicView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.videoContainer = videoContainer;
    this.roomContent = roomContent;
    this.roomToolbar = roomToolbar;
    this.roomRetry = roomRetry;
    this.titleView = titleView;
    this.onlineCountView = onlineCountView;
    this.favoriteView = favoriteView;
    this.loadingView = loadingView;
    this.flLuckyEntry = flLuckyEntry;
    this.luckyCardText = luckyCardText;
    this.banner = banner;
    this.musicView = musicView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is detached and has no layout params from a
   * container.
   */
  public static RoomFragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only shapes layout params. The root is then
   * added manually, which needs a non-null parent whenever attachToParent is true.
   */
  public static RoomFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentHomeBinding bind(View rootView) {
    int id;
    // The id is written before each search, so on break it names the view that was absent. For
    // example, if the retry and banner views were both missing, only room_retry is reported,
    // because it is checked first.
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
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.online_count_view;
      TextView onlineCountView = ViewBindings.findChildViewById(rootView, id);
      if (onlineCountView == null) {
        break missingId;
      }
      id = R.id.favorite_view;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.fl_lucky_entry;
      FrameLayout flLuckyEntry = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyEntry == null) {
        break missingId;
      }
      id = R.id.lucky_card_text;
      TextView luckyCardText = ViewBindings.findChildViewById(rootView, id);
      if (luckyCardText == null) {
        break missingId;
      }
      id = R.id.banner;
      // VopaBanner and MusicView come from other modules; the layout must use those exact classes
      // or these assignments throw ClassCastException.
      VopaBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.music_view;
      MusicView musicView = ViewBindings.findChildViewById(rootView, id);
      if (musicView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RoomFragmentHomeBinding((ConstraintLayout) rootView, backgroundImage, videoContainer, roomContent, roomToolbar, roomRetry, titleView, onlineCountView, favoriteView, loadingView, flLuckyEntry, luckyCardText, banner, musicView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
