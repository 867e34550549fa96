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
  public final DecorationAvatarView findViewById6;
  public final MarqueeLabelView findViewById7;
  public final TextView findViewById8;
  public final TextView viewFindViewById7;
  public final UserCodeView viewFindViewById8;

  public CandidateBinding(ConstraintLayout rootView, DecorationAvatarView findViewById6, MarqueeLabelView findViewById7, TextView findViewById8, TextView viewFindViewById7, UserCodeView viewFindViewById8) {
    this.rootView = rootView;
    this.findViewById6 = findViewById6;
    this.findViewById7 = findViewById7;
    this.findViewById8 = findViewById8;
    this.viewFindViewById7 = viewFindViewById7;
    this.viewFindViewById8 = viewFindViewById8;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
