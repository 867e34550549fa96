/*
 * Wraps an already inflated CP row and exposes its eleven child views: each side's frame, avatar
 * and name, the days-together and level texts, the action button with its label, and a secondary
 * button. Only bind creates it, so the caller inflates the row first and passes its root. bind
 * checks the children in a fixed order and throws on the first one it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_home.xml (the CP row's two avatars, names, days, level and buttons), as the build generates it. */
public final class CpHomeBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final FrameLayout selfFrame;
  public final FrameLayout peerFrame;
  public final ImageView selfAvatar;
  public final ImageView peerAvatar;
  public final TextView selfName;
  public final TextView peerName;
  public final TextView togetherDaysText;
  public final TextView levelText;
  /**
   * Typed as FrameLayout, so the view under action_button must be a FrameLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  public final FrameLayout actionButton;
  public final TextView actionLabel;
  /**
   * Typed as a plain View, so any kind of view under secondary_button fits.
   */
  public final View secondaryButton;

  /**
   * Private: instances come only from bind, after all eleven lookups succeeded.
   */
  private CpHomeBinding(FrameLayout rootView, FrameLayout selfFrame, FrameLayout peerFrame, ImageView selfAvatar, ImageView peerAvatar, TextView selfName, TextView peerName, TextView togetherDaysText, TextView levelText, FrameLayout actionButton, TextView actionLabel, View secondaryButton) {
    this.rootView = rootView;
    this.selfFrame = selfFrame;
    this.peerFrame = peerFrame;
    this.selfAvatar = selfAvatar;
    this.peerAvatar = peerAvatar;
    this.selfName = selfName;
    this.peerName = peerName;
    this.togetherDaysText = togetherDaysText;
    this.levelText = levelText;
    this.actionButton = actionButton;
    this.actionLabel = actionLabel;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Returns the FrameLayout root; bind casts the given root to that type, so a row whose root is
   * another ViewGroup throws ClassCastException there.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CpHomeBinding bind(View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was absent, and
    // the message below reports that view.
    missingId: {
      // The lookups search the root's descendants, not the root itself, so these ids must sit
      // below the root view.
      id = R.id.self_frame;
      FrameLayout selfFrame = ViewBindings.findChildViewById(rootView, id);
      if (selfFrame == null) {
        break missingId;
      }
      id = R.id.peer_frame;
      FrameLayout peerFrame = ViewBindings.findChildViewById(rootView, id);
      if (peerFrame == null) {
        break missingId;
      }
      id = R.id.self_avatar;
      ImageView selfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selfAvatar == null) {
        break missingId;
      }
      id = R.id.peer_avatar;
      ImageView peerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (peerAvatar == null) {
        break missingId;
      }
      id = R.id.self_name;
      TextView selfName = ViewBindings.findChildViewById(rootView, id);
      if (selfName == null) {
        break missingId;
      }
      id = R.id.peer_name;
      TextView peerName = ViewBindings.findChildViewById(rootView, id);
      if (peerName == null) {
        break missingId;
      }
      id = R.id.together_days_text;
      TextView togetherDaysText = ViewBindings.findChildViewById(rootView, id);
      if (togetherDaysText == null) {
        break missingId;
      }
      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }
      id = R.id.action_button;
      FrameLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.action_label;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }
      id = R.id.secondary_button;
      View secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      // The root is cast only after every child was found, so an absent child is reported before a
      // wrong root type.
      return new CpHomeBinding((FrameLayout) rootView, selfFrame, peerFrame, selfAvatar, peerAvatar, selfName, peerName, togetherDaysText, levelText, actionButton, actionLabel, secondaryButton);
    }
    // Reached only through a break; getResourceName throws Resources.NotFoundException for an id
    // with no resource name, in place of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
