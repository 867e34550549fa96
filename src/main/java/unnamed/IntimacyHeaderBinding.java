/*
 * Holds the intimacy header's views. The two partner sections and the together-days section are
 * themselves nested bindings. The constructor is public and looks nothing up, so whoever builds an
 * instance must supply every view already found. getRoot gives the LinearLayout that
 * RootViewHolder exposes.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import live.vopa.cp.databinding.CpTogetherDaysBinding;

/** Binding for cp_intimacy_header.xml (the CP intimacy records' header), as CpIntimacyAdapter builds it. */
public final class IntimacyHeaderBinding implements RootViewHolder {
  public final LinearLayout root;
  public final CpTogetherDaysBinding removeDays;
  public final TextView intimacyText;
  public final TextView levelText;
  public final TextView nextLevelText;
  /**
   * partner and self share the PartnerBinding type, so the two people's sections carry the same
   * set of views.
   */
  public final PartnerBinding partner;
  public final ProgressBar progressBar;
  public final PartnerBinding self;

  public IntimacyHeaderBinding(LinearLayout root, CpTogetherDaysBinding removeDays, TextView intimacyText, TextView levelText, TextView nextLevelText, PartnerBinding partner, ProgressBar progressBar, PartnerBinding self) {
    this.root = root;
    this.removeDays = removeDays;
    this.intimacyText = intimacyText;
    this.levelText = levelText;
    this.nextLevelText = nextLevelText;
    this.partner = partner;
    this.progressBar = progressBar;
    this.self = self;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
