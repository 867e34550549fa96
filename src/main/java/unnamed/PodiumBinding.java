/*
 * Holds the podium layout's root and its three places, each a PodiumSlotBinding that the caller
 * has already bound and passes to the public constructor.
 */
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
  public final PodiumSlotBinding cpTopOne;
  public final PodiumSlotBinding cpTopThree;
  public final PodiumSlotBinding cpTopTwo;

  /**
   * The slots come as cpTopOne, cpTopThree, cpTopTwo, not one-two-three, so a caller that swaps
   * the last two fills the wrong fields.
   */
  public PodiumBinding(ConstraintLayout rootView, PodiumSlotBinding cpTopOne, PodiumSlotBinding cpTopThree, PodiumSlotBinding cpTopTwo) {
    this.rootView = rootView;
    this.cpTopOne = cpTopOne;
    this.cpTopThree = cpTopThree;
    this.cpTopTwo = cpTopTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
