/*
 * Holds the views of one of three layouts under a single binding type: each constructor fills one
 * group of view fields and sets every field of the other two groups to null. The root is kept as a
 * ViewGroup because the first two constructors take a ConstraintLayout root and the third a
 * LinearLayout, and getRoot hands it back unchanged. Callers must read only the group their
 * constructor filled, since the rest are null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;

/** Binding for tab_view.xml, as the build generates it. */
public final class TabViewBinding implements ViewBinding {
  /**
   * Typed as ViewGroup so that both ConstraintLayout and LinearLayout roots fit in one field.
   */
  private final ViewGroup rootView;
  /**
   * First group, set only by the first constructor: the message text, the sender and receiver
   * avatars and names, and the send-same label with its background image.
   */
  public final AppCompatTextView message;
  public final ShapeableImageView receiverAvatar;
  public final TextView receiverName;
  public final TextView sendSame;
  public final ImageView sendSameBackground;
  public final ShapeableImageView senderAvatar;
  public final TextView senderName;
  /**
   * Second group, set only by the second constructor: the tab icons, the rank avatar and its entry
   * container, the four tab layouts and tvMessage.
   */
  public final AppCompatImageView discoverIv;
  public final AppCompatImageView indexIv;
  public final AppCompatImageView meIv;
  public final AppCompatImageView newsIv;
  public final AppCompatImageView rankIv;
  public final ShapeableImageView rankAvatarIv;
  public final ConstraintLayout rankEntry;
  public final RelativeLayout discoverLayout;
  public final RelativeLayout indexLayout;
  public final RelativeLayout meLayout;
  public final RelativeLayout newsLayout;
  public final TextView tvMessage;
  /**
   * Third group, set only by the third constructor, the one whose root is a LinearLayout.
   */
  public final ConstraintLayout clActivityMessage;
  public final ConstraintLayout clNotice;
  public final ImageView ivClose;
  public final LinearLayout llNotice;
  public final TextView tvActivityContent;
  public final TextView tvActivityCount;
  public final TextView tvActivityTime;

  /**
   * Fills the first group; every other view field ends up null.
   */
  public TabViewBinding(ConstraintLayout rootView, AppCompatTextView message, ShapeableImageView receiverAvatar, TextView receiverName, TextView sendSame, ImageView sendSameBackground, ShapeableImageView senderAvatar, TextView senderName) {
    this.rootView = rootView;
    this.message = message;
    this.receiverAvatar = receiverAvatar;
    this.receiverName = receiverName;
    this.sendSame = sendSame;
    this.sendSameBackground = sendSameBackground;
    this.senderAvatar = senderAvatar;
    this.senderName = senderName;
    // Final fields must each be assigned in every constructor, so the unused groups are set to
    // null explicitly rather than left out.
    this.discoverIv = null;
    this.indexIv = null;
    this.meIv = null;
    this.newsIv = null;
    this.rankIv = null;
    this.rankAvatarIv = null;
    this.rankEntry = null;
    this.discoverLayout = null;
    this.indexLayout = null;
    this.meLayout = null;
    this.newsLayout = null;
    this.tvMessage = null;
    this.clActivityMessage = null;
    this.clNotice = null;
    this.ivClose = null;
    this.llNotice = null;
    this.tvActivityContent = null;
    this.tvActivityCount = null;
    this.tvActivityTime = null;
  }

  /**
   * Fills the second group; note it has its own tvMessage, distinct from the first group's message
   * field.
   */
  public TabViewBinding(ConstraintLayout rootView, AppCompatImageView discoverIv, AppCompatImageView indexIv, AppCompatImageView meIv, AppCompatImageView newsIv, AppCompatImageView rankIv, ShapeableImageView rankAvatarIv, ConstraintLayout rankEntry, RelativeLayout discoverLayout, RelativeLayout indexLayout, RelativeLayout meLayout, RelativeLayout newsLayout, TextView tvMessage) {
    this.rootView = rootView;
    // The first and third groups are null here, so code holding this binding must not touch
    // message, senderName, clNotice and the like.
    this.message = null;
    this.receiverAvatar = null;
    this.receiverName = null;
    this.sendSame = null;
    this.sendSameBackground = null;
    this.senderAvatar = null;
    this.senderName = null;
    this.discoverIv = discoverIv;
    this.indexIv = indexIv;
    this.meIv = meIv;
    this.newsIv = newsIv;
    this.rankIv = rankIv;
    this.rankAvatarIv = rankAvatarIv;
    this.rankEntry = rankEntry;
    this.discoverLayout = discoverLayout;
    this.indexLayout = indexLayout;
    this.meLayout = meLayout;
    this.newsLayout = newsLayout;
    this.tvMessage = tvMessage;
    this.clActivityMessage = null;
    this.clNotice = null;
    this.ivClose = null;
    this.llNotice = null;
    this.tvActivityContent = null;
    this.tvActivityCount = null;
    this.tvActivityTime = null;
  }

  /**
   * Fills the third group under a LinearLayout root; the first two groups stay null.
   */
  public TabViewBinding(LinearLayout rootView, ConstraintLayout clActivityMessage, ConstraintLayout clNotice, ImageView ivClose, LinearLayout llNotice, TextView tvActivityContent, TextView tvActivityCount, TextView tvActivityTime) {
    this.rootView = rootView;
    this.message = null;
    this.receiverAvatar = null;
    this.receiverName = null;
    this.sendSame = null;
    this.sendSameBackground = null;
    this.senderAvatar = null;
    this.senderName = null;
    this.discoverIv = null;
    this.indexIv = null;
    this.meIv = null;
    this.newsIv = null;
    this.rankIv = null;
    this.rankAvatarIv = null;
    this.rankEntry = null;
    this.discoverLayout = null;
    this.indexLayout = null;
    this.meLayout = null;
    this.newsLayout = null;
    this.tvMessage = null;
    // Only these seven fields are non-null for a binding built this way.
    this.clActivityMessage = clActivityMessage;
    this.clNotice = clNotice;
    this.ivClose = ivClose;
    this.llNotice = llNotice;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityCount = tvActivityCount;
    this.tvActivityTime = tvActivityTime;
  }

  /**
   * Returns whichever root the constructor received; a caller needing the concrete layout type has
   * to cast.
   */
  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

}
