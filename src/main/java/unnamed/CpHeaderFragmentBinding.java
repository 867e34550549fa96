package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.cp.banner.CpEntryBannerView;

/** Binding for cp_header_fragment.xml, as the build generates it. */
public final class CpHeaderFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView cpPrivilegeHeadingText;
  public final TextView cpIntimacyRecords;
  public final CpEntryBannerView cpPartner;
  public final View cpIntimacySummary;
  public final TextView cpGiftStatus;

  private CpHeaderFragmentBinding(ConstraintLayout rootView, TextView cpPrivilegeHeadingText, TextView cpIntimacyRecords, CpEntryBannerView cpPartner, View cpIntimacySummary, TextView cpGiftStatus) {
    this.rootView = rootView;
    this.cpPrivilegeHeadingText = cpPrivilegeHeadingText;
    this.cpIntimacyRecords = cpIntimacyRecords;
    this.cpPartner = cpPartner;
    this.cpIntimacySummary = cpIntimacySummary;
    this.cpGiftStatus = cpGiftStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpHeaderFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpHeaderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpHeaderFragmentBinding bind(View rootView) {
    int id;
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
      CpEntryBannerView cpPartner = ViewBindings.findChildViewById(rootView, id);
      if (cpPartner == null) {
        break missingId;
      }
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
      return new CpHeaderFragmentBinding((ConstraintLayout) rootView, cpPrivilegeHeadingText, cpIntimacyRecords, cpPartner, cpIntimacySummary, cpGiftStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
