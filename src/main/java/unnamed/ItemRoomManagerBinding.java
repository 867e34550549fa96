/*
 * Binds item_room_manager by looking up twenty child ids under the root. Any of these lookups may
 * come back empty, so every view field can be null. Each of the four public constructors fills one
 * group of five views and sets the other fifteen to null. bind instead goes through the private
 * constructor, which takes all twenty at once. inflate always inflates without attaching, adds the
 * root to the parent itself only when asked, and then calls bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationTextView;
import live.vopa.core.ui.widget.UserCodeView;

/** Binding for item_room_manager.xml, as the build generates it. */
public final class ItemRoomManagerBinding implements ViewBinding {
  /**
   * Typed as ViewGroup because the public constructors accept either a UserCodeView or a
   * ConstraintLayout as root. getRoot hands it back unchanged.
   */
  private final ViewGroup rootView;
  /**
   * The twenty view fields form four groups of five, matching the four public constructors:
   * badgeLayout to textView, closeButton to errorView, avatar to name, and avatarView to
   * nicknameText. When built through bind, a field is null if its id is absent under the root.
   */
  public final FrameLayout badgeLayout;
  public final LinearLayout contentLayout;
  public final ImageView copyView;
  public final ImageView headView;
  public final TextView textView;
  public final AppCompatImageButton closeButton;
  public final ProgressBar loadingView;
  public final StyledPlayerView playerView;
  public final PhotoView imageView;
  public final AppCompatTextView errorView;
  public final ShapeableImageView avatar;
  public final TextView giftPrice;
  public final TextView expiry;
  public final TextView invite;
  public final TextView name;
  public final DecorationAvatarView avatarView;
  public final TextView managerButton;
  public final TextView superManagerButton;
  public final TextView userIdText;
  public final DecorationTextView nicknameText;

  /**
   * Sets only the badge, content, copy, head and text views. The other fifteen view fields are
   * null, so callers must check before using them.
   */
  public ItemRoomManagerBinding(UserCodeView rootView, FrameLayout badgeLayout, LinearLayout contentLayout, ImageView copyView, ImageView headView, TextView textView, int kind6) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.contentLayout = contentLayout;
    this.copyView = copyView;
    this.headView = headView;
    this.textView = textView;
    this.closeButton = null;
    this.loadingView = null;
    this.playerView = null;
    this.imageView = null;
    this.errorView = null;
    this.avatar = null;
    this.giftPrice = null;
    this.expiry = null;
    this.invite = null;
    this.name = null;
    this.avatarView = null;
    this.managerButton = null;
    this.superManagerButton = null;
    this.userIdText = null;
    this.nicknameText = null;
  }

  /**
   * Sets only the close button, loading view, player view, image view and error view; the
   * remaining fifteen view fields are null.
   */
  public ItemRoomManagerBinding(ConstraintLayout rootView, AppCompatImageButton closeButton, ProgressBar loadingView, StyledPlayerView playerView, PhotoView imageView, AppCompatTextView errorView, int kind6) {
    this.rootView = rootView;
    this.badgeLayout = null;
    this.contentLayout = null;
    this.copyView = null;
    this.headView = null;
    this.textView = null;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.imageView = imageView;
    this.errorView = errorView;
    this.avatar = null;
    this.giftPrice = null;
    this.expiry = null;
    this.invite = null;
    this.name = null;
    this.avatarView = null;
    this.managerButton = null;
    this.superManagerButton = null;
    this.userIdText = null;
    this.nicknameText = null;
  }

  /**
   * Sets only avatar, giftPrice, expiry, invite and name, and leaves the other fifteen view fields
   * null.
   */
  public ItemRoomManagerBinding(ConstraintLayout rootView, ShapeableImageView avatar, TextView giftPrice, TextView expiry, TextView invite, TextView name, int kind6) {
    this.rootView = rootView;
    this.badgeLayout = null;
    this.contentLayout = null;
    this.copyView = null;
    this.headView = null;
    this.textView = null;
    this.closeButton = null;
    this.loadingView = null;
    this.playerView = null;
    this.imageView = null;
    this.errorView = null;
    this.avatar = avatar;
    this.giftPrice = giftPrice;
    this.expiry = expiry;
    this.invite = invite;
    this.name = name;
    this.avatarView = null;
    this.managerButton = null;
    this.superManagerButton = null;
    this.userIdText = null;
    this.nicknameText = null;
  }

  /**
   * Sets only the decoration avatar, the two manager buttons, the user id text and the nickname
   * text; all other view fields are null.
   */
  public ItemRoomManagerBinding(ConstraintLayout rootView, DecorationAvatarView avatarView, TextView managerButton, TextView superManagerButton, TextView userIdText, DecorationTextView nicknameText, int kind6) {
    this.rootView = rootView;
    this.badgeLayout = null;
    this.contentLayout = null;
    this.copyView = null;
    this.headView = null;
    this.textView = null;
    this.closeButton = null;
    this.loadingView = null;
    this.playerView = null;
    this.imageView = null;
    this.errorView = null;
    this.avatar = null;
    this.giftPrice = null;
    this.expiry = null;
    this.invite = null;
    this.name = null;
    this.avatarView = avatarView;
    this.managerButton = managerButton;
    this.superManagerButton = superManagerButton;
    this.userIdText = userIdText;
    this.nicknameText = nicknameText;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Used only by bind. Because it takes every field, a root that contains views from several
   * groups keeps all of them, unlike the public constructors.
   */
  private ItemRoomManagerBinding(ViewGroup rootView, FrameLayout badgeLayout, LinearLayout contentLayout, ImageView copyView, ImageView headView, TextView textView, AppCompatImageButton closeButton, ProgressBar loadingView, StyledPlayerView playerView, PhotoView imageView, AppCompatTextView errorView, ShapeableImageView avatar, TextView giftPrice, TextView expiry, TextView invite, TextView name, DecorationAvatarView avatarView, TextView managerButton, TextView superManagerButton, TextView userIdText, DecorationTextView nicknameText) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.contentLayout = contentLayout;
    this.copyView = copyView;
    this.headView = headView;
    this.textView = textView;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.imageView = imageView;
    this.errorView = errorView;
    this.avatar = avatar;
    this.giftPrice = giftPrice;
    this.expiry = expiry;
    this.invite = invite;
    this.name = name;
    this.avatarView = avatarView;
    this.managerButton = managerButton;
    this.superManagerButton = superManagerButton;
    this.userIdText = userIdText;
    this.nicknameText = nicknameText;
  }

  /**
   * Passes a null parent. With no parent, LayoutInflater builds no layout params for the returned
   * root, so the caller must supply them before adding it anywhere.
   */
  public static ItemRoomManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoomManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params derived from it, but attaching is always
    // false here; the root is added separately below only when asked. If attachToParent is true,
    // parent must be non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById returns null rather than throwing when an id is missing, so an
   * absent view never makes binding fail. Binding does throw ClassCastException if a found view is
   * not of the declared type, or if rootView is not a ViewGroup.
   */
  public static ItemRoomManagerBinding bind(View rootView) {
    // The five coreUiUserCode ids make up the group that the UserCodeView-rooted constructor
    // fills.
    FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, R.id.coreUiUserCodeBadge);
    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.coreUiUserCodeContent);
    ImageView copyView = ViewBindings.findChildViewById(rootView, R.id.coreUiUserCodeCopy);
    ImageView headView = ViewBindings.findChildViewById(rootView, R.id.coreUiUserCodeHead);
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.coreUiUserCodeText);
    AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
    ProgressBar loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
    StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
    PhotoView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
    AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
    ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
    TextView giftPrice = ViewBindings.findChildViewById(rootView, R.id.gift_price);
    TextView expiry = ViewBindings.findChildViewById(rootView, R.id.expiry);
    TextView invite = ViewBindings.findChildViewById(rootView, R.id.invite);
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    DecorationAvatarView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
    TextView managerButton = ViewBindings.findChildViewById(rootView, R.id.manager_button);
    TextView superManagerButton = ViewBindings.findChildViewById(rootView, R.id.super_manager_button);
    TextView userIdText = ViewBindings.findChildViewById(rootView, R.id.user_id_text);
    DecorationTextView nicknameText = ViewBindings.findChildViewById(rootView, R.id.nickname_text);
    // Arguments must stay in field order. Many parameters share the TextView or ImageView type, so
    // swapping two would still compile but bind the wrong view.
    return new ItemRoomManagerBinding((ViewGroup) rootView, badgeLayout, contentLayout, copyView, headView, textView, closeButton, loadingView, playerView, imageView, errorView, avatar, giftPrice, expiry, invite, name, avatarView, managerButton, superManagerButton, userIdText, nicknameText);
  }
}
