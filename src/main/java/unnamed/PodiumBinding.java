package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for podium.xml, as the build generates it. */
public final class PodiumBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View podiumSlotBindingBind;
  public final View podiumSlotBindingBind2;
  public final View podiumSlotBindingBind3;

  public PodiumBinding(ConstraintLayout rootView, View podiumSlotBindingBind, View podiumSlotBindingBind2, View podiumSlotBindingBind3) {
    this.rootView = rootView;
    this.podiumSlotBindingBind = podiumSlotBindingBind;
    this.podiumSlotBindingBind2 = podiumSlotBindingBind2;
    this.podiumSlotBindingBind3 = podiumSlotBindingBind3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
