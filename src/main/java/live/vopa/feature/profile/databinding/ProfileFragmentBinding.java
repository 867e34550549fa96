/*
 * Holds the views of the profile screen layout: a ConstraintLayout root, the toolbar and bottom
 * action bar with their back, edit, report, follow and chat views, a StateLayout and a TabLayout.
 * The caller builds it directly through the public constructor and reads the public fields.
 * getRoot returns the root as given.
 */
package live.vopa.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import live.vopa.base.widget.StateLayout;
import live.vopa.feature.profile.R;

/** Binding for profile_fragment.xml, as the build generates it. */
public final class ProfileFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView profileBackButton;
  public final LinearLayout profileBottomActionBar;
  public final ConstraintLayout profileChat;
  public final TextView profileChatButton;
  public final ImageView profileEditInfo;
  public final ConstraintLayout profileFollow;
  public final TextView profileFollowButton;
  public final ImageView profileFollowIcon;
  public final ImageView profileReport;
  /**
   * Typed as the app's StateLayout, so the view put here must be that class or a subclass.
   */
  public final StateLayout profileStateLayout;
  public final ConstraintLayout profileToolbar;
  public final TabLayout tabProfile;

  /**
   * Stores each argument as given, null included. Several share a type (four ImageViews, three
   * ConstraintLayouts besides the root, two TextViews), so swapped arguments still compile.
   */
  public ProfileFragmentBinding(ConstraintLayout rootView, ImageView profileBackButton, LinearLayout profileBottomActionBar, ConstraintLayout profileChat, TextView profileChatButton, ImageView profileEditInfo, ConstraintLayout profileFollow, TextView profileFollowButton, ImageView profileFollowIcon, ImageView profileReport, StateLayout profileStateLayout, ConstraintLayout profileToolbar, TabLayout tabProfile) {
    this.rootView = rootView;
    this.profileBackButton = profileBackButton;
    this.profileBottomActionBar = profileBottomActionBar;
    this.profileChat = profileChat;
    this.profileChatButton = profileChatButton;
    this.profileEditInfo = profileEditInfo;
    this.profileFollow = profileFollow;
    this.profileFollowButton = profileFollowButton;
    this.profileFollowIcon = profileFollowIcon;
    this.profileReport = profileReport;
    this.profileStateLayout = profileStateLayout;
    this.profileToolbar = profileToolbar;
    this.tabProfile = tabProfile;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
