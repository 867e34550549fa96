/*
 * Binds a profile header layout whose root is a ConstraintLayout and which must contain twelve
 * views, among them a cover banner, a user code view, several CP partner views and the nickname
 * text. inflate builds the view tree and calls bind, which looks each id up in turn and either
 * returns a binding with every field non-null or throws on the first id it cannot find. Callers
 * then use the public fields directly without null checks.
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
import live.vopa.R;
import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.core.ui.widget.VopaBanner;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/** Binding for profile_header.xml, as the build generates it. */
public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final VopaBanner profileCover;
  public final UserCodeView profileUserCode;
  public final View profileInRoom;
  public final ConstraintLayout profileCpPartnerGroup;
  public final ImageView profileCpPartnerAvatar;
  public final AvatarFrameView profileCpPartnerFrame;
  public final AvatarFrameView profileCpConnection;
  public final ViewGroup profileTag;
  public final ViewGroup profileInfo2;
  public final View profileCpLevel;
  public final TextView profileCpPartnerName;
  public final TextView profileNickname;

  /**
   * Private, so only bind creates instances, and bind reaches this call only after every lookup
   * succeeded; the twelve view fields are therefore never null.
   */
  private ProfileHeaderBinding(ConstraintLayout rootView, VopaBanner profileCover, UserCodeView profileUserCode, View profileInRoom, ConstraintLayout profileCpPartnerGroup, ImageView profileCpPartnerAvatar, AvatarFrameView profileCpPartnerFrame, AvatarFrameView profileCpConnection, ViewGroup profileTag, ViewGroup profileInfo2, View profileCpLevel, TextView profileCpPartnerName, TextView profileNickname) {
    this.rootView = rootView;
    this.profileCover = profileCover;
    this.profileUserCode = profileUserCode;
    this.profileInRoom = profileInRoom;
    this.profileCpPartnerGroup = profileCpPartnerGroup;
    this.profileCpPartnerAvatar = profileCpPartnerAvatar;
    this.profileCpPartnerFrame = profileCpPartnerFrame;
    this.profileCpConnection = profileCpConnection;
    this.profileTag = profileTag;
    this.profileInfo2 = profileInfo2;
    this.profileCpLevel = profileCpLevel;
    this.profileCpPartnerName = profileCpPartnerName;
    this.profileNickname = profileNickname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only lends layout params, then adds the root
   * when attachToParent is true; that needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in the order the fields are declared and stops at the first one absent from the
   * root's descendants; for example, with profileCover present but profileUserCode absent, id is
   * left at R.id.profileUserCode and no later lookup runs.
   */
  public static ProfileHeaderBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed check break straight to the throw below while id still
    // holds the view that was not found.
    missingId: {
      id = R.id.profileCover;
      VopaBanner profileCover = ViewBindings.findChildViewById(rootView, id);
      if (profileCover == null) {
        break missingId;
      }
      id = R.id.profileUserCode;
      UserCodeView profileUserCode = ViewBindings.findChildViewById(rootView, id);
      if (profileUserCode == null) {
        break missingId;
      }
      id = R.id.profileInRoom;
      View profileInRoom = ViewBindings.findChildViewById(rootView, id);
      if (profileInRoom == null) {
        break missingId;
      }
      id = R.id.profileCpPartnerGroup;
      ConstraintLayout profileCpPartnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileCpPartnerGroup == null) {
        break missingId;
      }
      id = R.id.profileCpPartnerAvatar;
      ImageView profileCpPartnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileCpPartnerAvatar == null) {
        break missingId;
      }
      id = R.id.profileCpPartnerFrame;
      AvatarFrameView profileCpPartnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileCpPartnerFrame == null) {
        break missingId;
      }
      id = R.id.profileCpConnection;
      AvatarFrameView profileCpConnection = ViewBindings.findChildViewById(rootView, id);
      if (profileCpConnection == null) {
        break missingId;
      }
      id = R.id.profileTag;
      ViewGroup profileTag = ViewBindings.findChildViewById(rootView, id);
      if (profileTag == null) {
        break missingId;
      }
      // profile_info2 is looked up under a snake_case id, unlike the camelCase ids around it;
      // renaming it in the layout needs the matching change here.
      id = R.id.profile_info2;
      ViewGroup profileInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (profileInfo2 == null) {
        break missingId;
      }
      id = R.id.profileCpLevel;
      View profileCpLevel = ViewBindings.findChildViewById(rootView, id);
      if (profileCpLevel == null) {
        break missingId;
      }
      id = R.id.profileCpPartnerName;
      TextView profileCpPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (profileCpPartnerName == null) {
        break missingId;
      }
      id = R.id.profileNickname;
      TextView profileNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileNickname == null) {
        break missingId;
      }
      // Reached only when all twelve lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, profileCover, profileUserCode, profileInRoom, profileCpPartnerGroup, profileCpPartnerAvatar, profileCpPartnerFrame, profileCpConnection, profileTag, profileInfo2, profileCpLevel, profileCpPartnerName, profileNickname);
    }
    // getResourceName turns the stored id into its full resource name, so the message reads like
    // "Missing required view with ID: <package>:id/profileUserCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
