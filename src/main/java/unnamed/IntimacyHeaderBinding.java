package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for intimacy_header.xml, as the build generates it. */
public final class IntimacyHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CpRemoveDaysBinding removeDays;
  public final TextView intimacyText;
  public final TextView levelText;
  public final TextView nextLevelText;
  public final PartnerBinding partner;
  public final ProgressBar progressBar;
  public final PartnerBinding self;

  public IntimacyHeaderBinding(LinearLayout rootView, CpRemoveDaysBinding removeDays, TextView intimacyText, TextView levelText, TextView nextLevelText, PartnerBinding partner, ProgressBar progressBar, PartnerBinding self) {
    this.rootView = rootView;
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
    return rootView;
  }

}
