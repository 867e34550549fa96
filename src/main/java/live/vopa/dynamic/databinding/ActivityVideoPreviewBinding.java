/*
 * Gives the video preview screen typed, final references to its root and eight child views, so
 * callers need not look them up by id. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks the eight views up under that root in a fixed order, stops at the first
 * one absent and reports it by resource name, and otherwise passes all of them to the private
 * constructor, the only way an instance is made.
 */
package live.vopa.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import live.vopa.base.widget.DragDismissLayout;
import live.vopa.dynamic.R;

/** Binding for activity_video_preview.xml, as the build generates it. */
public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the inflated root to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;
  public final ImageView ivBack;
  public final TextView tvError;
  public final View toolbar;
  public final ImageView ivCover;
  public final PlayerView playerView;
  public final DragDismissLayout dragDismissLayout;
  public final FrameLayout videoContainer;
  public final View backgroundView;

  private ActivityVideoPreviewBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvError, View toolbar, ImageView ivCover, PlayerView playerView, DragDismissLayout dragDismissLayout, FrameLayout videoContainer, View backgroundView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvError = tvError;
    this.toolbar = toolbar;
    this.ivCover = ivCover;
    this.playerView = playerView;
    this.dragDismissLayout = dragDismissLayout;
    this.videoContainer = videoContainer;
    this.backgroundView = backgroundView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the next
    // step does the adding; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPreviewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found; e.g. a layout without tv_error leaves with id equal to R.id.tv_error, and lookups
    // after it are not made.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.drag_dismiss_layout;
      DragDismissLayout dragDismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragDismissLayout == null) {
        break missingId;
      }
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      // Reached only when all eight lookups returned a view.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, ivBack, tvError, toolbar, ivCover, playerView, dragDismissLayout, videoContainer, backgroundView);
    }
    // The failed id is turned back into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
