/*
 * Holds the views of the game recharge dialog's layout: its ConstraintLayout root, the recharge
 * button, the recharge list and the balance value text. getRoot returns the stored root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for game_recharge_dialog_fragment.xml, as the build generates it. */
public final class GameRechargeDialogFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView btnRecharge;
  public final RecyclerView rvRecharge;
  public final TextView tvBalanceValue;

  /**
   * Stores each view as passed; nothing here checks any of them for null.
   */
  public GameRechargeDialogFragmentBinding(ConstraintLayout rootView, TextView btnRecharge, RecyclerView rvRecharge, TextView tvBalanceValue) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.rvRecharge = rvRecharge;
    this.tvBalanceValue = tvBalanceValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
