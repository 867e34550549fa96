package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.CommonEmptyView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/** Binding for reward.xml, as the build generates it. */
public final class RewardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView findViewById;
  public final TextView findViewById2;
  public final LinearLayout findViewById3;
  public final HorizontalScrollView viewFindViewById;
  public final CommonEmptyView findViewById4;
  public final AvatarFrameView findViewById5;
  public final FrameLayout viewFindViewById2;
  public final TextView viewFindViewById3;
  public final TextView viewFindViewById4;
  public final TextView viewFindViewById5;
  public final TextView viewFindViewById6;

  public RewardBinding(LinearLayout rootView, TextView findViewById, TextView findViewById2, LinearLayout findViewById3, HorizontalScrollView viewFindViewById, CommonEmptyView findViewById4, AvatarFrameView findViewById5, FrameLayout viewFindViewById2, TextView viewFindViewById3, TextView viewFindViewById4, TextView viewFindViewById5, TextView viewFindViewById6) {
    this.rootView = rootView;
    this.findViewById = findViewById;
    this.findViewById2 = findViewById2;
    this.findViewById3 = findViewById3;
    this.viewFindViewById = viewFindViewById;
    this.findViewById4 = findViewById4;
    this.findViewById5 = findViewById5;
    this.viewFindViewById2 = viewFindViewById2;
    this.viewFindViewById3 = viewFindViewById3;
    this.viewFindViewById4 = viewFindViewById4;
    this.viewFindViewById5 = viewFindViewById5;
    this.viewFindViewById6 = viewFindViewById6;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
