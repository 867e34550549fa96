/*
 * Ties the upgrade dialog's views to typed fields, including two nested user rows. inflate builds
 * the view tree from the layout resource and passes the root to bind, which looks up each required
 * child in a fixed order and returns a binding only when all are found. The self and partner rows
 * are bound through CpUpgradeUserBinding.bind, so a missing avatar or nickname inside either row
 * fails there, with that row's own error. The root is cast to ConstraintLayout, so any other root
 * type fails with ClassCastException.
 */
package live.vopa.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.cp.R;

/** Binding for cp_upgrade_dialog.xml, as the build generates it. */
public final class CpUpgradeDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View cpUpgradeClose;
  public final TextView cpUpgradeTitle;
  public final TextView cpUpgradeSubtitle;
  public final CpUpgradeUserBinding cpUpgradeSelf;
  public final CpUpgradeUserBinding cpUpgradePartner;
  public final View cpUpgradeRewardsPanel;
  public final RecyclerView cpUpgradeRewards;
  public final TextView cpUpgradeStatus;
  public final View cpUpgradeRetry;
  public final TextView cpUpgradeView;

  private CpUpgradeDialogBinding(ConstraintLayout rootView, View cpUpgradeClose, TextView cpUpgradeTitle, TextView cpUpgradeSubtitle, CpUpgradeUserBinding cpUpgradeSelf, CpUpgradeUserBinding cpUpgradePartner, View cpUpgradeRewardsPanel, RecyclerView cpUpgradeRewards, TextView cpUpgradeStatus, View cpUpgradeRetry, TextView cpUpgradeView) {
    this.rootView = rootView;
    this.cpUpgradeClose = cpUpgradeClose;
    this.cpUpgradeTitle = cpUpgradeTitle;
    this.cpUpgradeSubtitle = cpUpgradeSubtitle;
    this.cpUpgradeSelf = cpUpgradeSelf;
    this.cpUpgradePartner = cpUpgradePartner;
    this.cpUpgradeRewardsPanel = cpUpgradeRewardsPanel;
    this.cpUpgradeRewards = cpUpgradeRewards;
    this.cpUpgradeStatus = cpUpgradeStatus;
    this.cpUpgradeRetry = cpUpgradeRetry;
    this.cpUpgradeView = cpUpgradeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and leaves it unattached; the caller places the root itself.
   */
  public static CpUpgradeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpUpgradeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpUpgradeDialogBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it was looking for,
    // so the error below names the first missing view in lookup order; for example, if the title
    // is present but the subtitle is not, the message names cpUpgradeSubtitle.
    missingId: {
      id = R.id.cpUpgradeClose;
      View cpUpgradeClose = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeClose == null) {
        break missingId;
      }
      id = R.id.cpUpgradeTitle;
      TextView cpUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeTitle == null) {
        break missingId;
      }
      id = R.id.cpUpgradeSubtitle;
      TextView cpUpgradeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeSubtitle == null) {
        break missingId;
      }
      id = R.id.cpUpgradeSelf;
      View cpUpgradeSelfView = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeSelfView == null) {
        break missingId;
      }
      // The nested row is bound as soon as it is found, before the remaining lookups, so an
      // incomplete row throws even when a later view of this dialog is also missing.
      CpUpgradeUserBinding cpUpgradeSelf = CpUpgradeUserBinding.bind(cpUpgradeSelfView);
      id = R.id.cpUpgradePartner;
      View cpUpgradePartnerView = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradePartnerView == null) {
        break missingId;
      }
      CpUpgradeUserBinding cpUpgradePartner = CpUpgradeUserBinding.bind(cpUpgradePartnerView);
      id = R.id.cpUpgradeRewardsPanel;
      View cpUpgradeRewardsPanel = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeRewardsPanel == null) {
        break missingId;
      }
      id = R.id.cpUpgradeRewards;
      RecyclerView cpUpgradeRewards = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeRewards == null) {
        break missingId;
      }
      id = R.id.cpUpgradeStatus;
      TextView cpUpgradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeStatus == null) {
        break missingId;
      }
      id = R.id.cpUpgradeRetry;
      View cpUpgradeRetry = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeRetry == null) {
        break missingId;
      }
      id = R.id.cpUpgradeView;
      TextView cpUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeView == null) {
        break missingId;
      }
      return new CpUpgradeDialogBinding((ConstraintLayout) rootView, cpUpgradeClose, cpUpgradeTitle, cpUpgradeSubtitle, cpUpgradeSelf, cpUpgradePartner, cpUpgradeRewardsPanel, cpUpgradeRewards, cpUpgradeStatus, cpUpgradeRetry, cpUpgradeView);
    }
    // Reached only by a break; getResourceName gives the full resource name of the missing ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
