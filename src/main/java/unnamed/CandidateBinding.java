/*
 * Holds the candidate layout's root ConstraintLayout and five child views. It has no inflate or
 * bind method, so whoever builds it must find the views and pass them in. Nothing checks any of
 * them for null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.core.ui.widget.MarqueeLabelView;
import live.vopa.core.ui.widget.UserCodeView;

/** Binding for candidate.xml, as the build generates it. */
public final class CandidateBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final DecorationAvatarView cpAvatar;
  public final MarqueeLabelView cpBadges;
  public final TextView cpInvite;
  public final TextView cpName;
  public final UserCodeView cpUserId;

  /**
   * Stores the given views as they are, with no lookup or checks. getRoot later returns the
   * rootView passed here.
   */
  public CandidateBinding(ConstraintLayout rootView, DecorationAvatarView cpAvatar, MarqueeLabelView cpBadges, TextView cpInvite, TextView cpName, UserCodeView cpUserId) {
    this.rootView = rootView;
    this.cpAvatar = cpAvatar;
    this.cpBadges = cpBadges;
    this.cpInvite = cpInvite;
    this.cpName = cpName;
    this.cpUserId = cpUserId;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
