/*
 * Holds the views of the gold recharge layout: a FrameLayout root and one RecyclerView, both
 * passed to the constructor and kept in final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for gold_recharge_fragment.xml, as the build generates it. */
public final class GoldRechargeFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final RecyclerView goldRecyclerView;

  public GoldRechargeFragmentBinding(FrameLayout rootView, RecyclerView goldRecyclerView) {
    this.rootView = rootView;
    this.goldRecyclerView = goldRecyclerView;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers get the concrete root without a cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
