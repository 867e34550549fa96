/*
 * Inflates or wraps the CP invitation dialog and exposes its fifteen child views: the background
 * and content panel, the close button, the title and expiry texts, the nested invitation content,
 * the status, error and unknown-status texts, the confirm group with its label, the reload,
 * secondary and primary buttons, and the cover container. bind checks each view in a fixed order
 * and throws for the first absent one, so a binding it returns holds no null view. The content
 * block is bound through CpInvitationContentBinding, so that binding's own checks run inside this
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_invitation_dialog.xml (the CP invitation dialog), as the build generates it. */
public final class CpInvitationDialogBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can use either one.
   */
  public final FrameLayout rootView;
  public final View contentBackground;
  public final LinearLayout contentPanel;
  public final ImageView closeButton;
  public final TextView titleText;
  public final TextView expiryLabel;
  /**
   * Nested binding whose fields give the gift container, the rewards list and the empty-rewards
   * text of the included block.
   */
  public final CpInvitationContentBinding invitationContent;
  public final TextView statusNotice;
  public final TextView errorText;
  public final LinearLayout confirmGroup;
  public final TextView confirmLabel;
  public final TextView unknownStatusView;
  public final TextView reloadButton;
  public final TextView secondaryButton;
  public final TextView primaryButton;
  public final FrameLayout coverContainer;

  /**
   * Private: instances come only from bind, after every lookup passed its null check.
   */
  private CpInvitationDialogBinding(FrameLayout rootView, View contentBackground, LinearLayout contentPanel, ImageView closeButton, TextView titleText, TextView expiryLabel, CpInvitationContentBinding invitationContent, TextView statusNotice, TextView errorText, LinearLayout confirmGroup, TextView confirmLabel, TextView unknownStatusView, TextView reloadButton, TextView secondaryButton, TextView primaryButton, FrameLayout coverContainer) {
    this.rootView = rootView;
    this.contentBackground = contentBackground;
    this.contentPanel = contentPanel;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.expiryLabel = expiryLabel;
    this.invitationContent = invitationContent;
    this.statusNotice = statusNotice;
    this.errorText = errorText;
    this.confirmGroup = confirmGroup;
    this.confirmLabel = confirmLabel;
    this.unknownStatusView = unknownStatusView;
    this.reloadButton = reloadButton;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.coverContainer = coverContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the root still takes its layout params from parent, then adds it
   * by hand when attachToParent is true; a null parent in that case throws a NullPointerException.
   */
  public static CpInvitationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_invitation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpInvitationDialogBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view, and the message
    // below reports that view.
    missingId: {
      id = R.id.content_background;
      View contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }
      id = R.id.content_panel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.expiry_label;
      TextView expiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabel == null) {
        break missingId;
      }
      id = R.id.invitation_content;
      View invitationContentView = ViewBindings.findChildViewById(rootView, id);
      if (invitationContentView == null) {
        break missingId;
      }
      // Binding the included block here means that a view absent inside it throws from
      // CpInvitationContentBinding.bind with that view's name, before the lookups below run.
      CpInvitationContentBinding invitationContent = CpInvitationContentBinding.bind(invitationContentView);
      id = R.id.status_notice;
      TextView statusNotice = ViewBindings.findChildViewById(rootView, id);
      if (statusNotice == null) {
        break missingId;
      }
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.confirm_group;
      LinearLayout confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }
      id = R.id.confirm_label;
      TextView confirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmLabel == null) {
        break missingId;
      }
      id = R.id.unknown_status_view;
      TextView unknownStatusView = ViewBindings.findChildViewById(rootView, id);
      if (unknownStatusView == null) {
        break missingId;
      }
      id = R.id.reload_button;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }
      // cp_home also uses secondary_button, but the lookup only searches below this root, so the
      // two layouts do not clash.
      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.primary_button;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.cover_container;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }
      // The root must be a FrameLayout; the cast runs only after all fifteen lookups succeed.
      return new CpInvitationDialogBinding((FrameLayout) rootView, contentBackground, contentPanel, closeButton, titleText, expiryLabel, invitationContent, statusNotice, errorText, confirmGroup, confirmLabel, unknownStatusView, reloadButton, secondaryButton, primaryButton, coverContainer);
    }
    // getResourceName gives the id's readable resource name for the message, or throws
    // Resources.NotFoundException for an id that has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
