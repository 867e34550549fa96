package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for gold_recharge_fragment.xml, as the build generates it. */
public final class GoldRechargeFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final View view1;

  public GoldRechargeFragmentBinding(FrameLayout rootView, View view1) {
    this.rootView = rootView;
    this.view1 = view1;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
