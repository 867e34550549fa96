/*
 * Inflates or wraps the CP header layout and exposes its views as final fields: the privilege
 * heading, the intimacy records and summary, the gift status, the partner block as a nested
 * binding, and the effect cover and player. Both inflate overloads end in bind. bind looks up each
 * required view under the root and throws on the first one it cannot find, so a binding it returns
 * holds no null view.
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
import android.widget.ImageView;
import live.vopa.cp.databinding.CpUpgradeUserBinding;

/** Binding for cp_header_fragment.xml, as the build generates it. */
public final class CpHeaderFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView cpPrivilegeHeadingText;
  public final TextView cpIntimacyRecords;
  public final CpUpgradeUserBinding cpPartner;
  public final View cpIntimacySummary;
  public final TextView cpGiftStatus;
  public final ImageView effectCover;
  public final View effectPlayer;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private CpHeaderFragmentBinding(ConstraintLayout rootView, TextView cpPrivilegeHeadingText, TextView cpIntimacyRecords, CpUpgradeUserBinding cpPartner, View cpIntimacySummary, TextView cpGiftStatus, ImageView effectCover, View effectPlayer) {
    this.rootView = rootView;
    this.cpPrivilegeHeadingText = cpPrivilegeHeadingText;
    this.cpIntimacyRecords = cpIntimacyRecords;
    this.cpPartner = cpPartner;
    this.cpIntimacySummary = cpIntimacySummary;
    this.cpGiftStatus = cpGiftStatus;
    this.effectCover = effectCover;
    this.effectPlayer = effectPlayer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static CpHeaderFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand afterwards, so parent still lends
   * its layout params; attachToParent true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  public static CpHeaderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpHeaderFragmentBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view, and the
    // error reports the first absent view in this order.
    missingId: {
      id = R.id.cpPrivilegeHeadingText;
      TextView cpPrivilegeHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (cpPrivilegeHeadingText == null) {
        break missingId;
      }
      id = R.id.cpIntimacyRecords;
      TextView cpIntimacyRecords = ViewBindings.findChildViewById(rootView, id);
      if (cpIntimacyRecords == null) {
        break missingId;
      }
      id = R.id.cpPartner;
      View cpPartnerView = ViewBindings.findChildViewById(rootView, id);
      if (cpPartnerView == null) {
        break missingId;
      }
      // The included partner layout gets its own binding from its root view, once that root has
      // been found.
      CpUpgradeUserBinding cpPartner = CpUpgradeUserBinding.bind(cpPartnerView);
      id = R.id.cpIntimacySummary;
      View cpIntimacySummary = ViewBindings.findChildViewById(rootView, id);
      if (cpIntimacySummary == null) {
        break missingId;
      }
      id = R.id.cpGiftStatus;
      TextView cpGiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpGiftStatus == null) {
        break missingId;
      }
      id = R.id.effect_cover;
      ImageView effectCover = ViewBindings.findChildViewById(rootView, id);
      if (effectCover == null) {
        break missingId;
      }
      id = R.id.effect_player;
      View effectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (effectPlayer == null) {
        break missingId;
      }
      return new CpHeaderFragmentBinding((ConstraintLayout) rootView, cpPrivilegeHeadingText, cpIntimacyRecords, cpPartner, cpIntimacySummary, cpGiftStatus, effectCover, effectPlayer);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
