/*
 * Wraps room_mic_money_detail's root as a ConstraintLayout; with no child views, bind only rejects
 * a null root and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_mic_money_detail.xml, as the build generates it. */
public final class RoomMicMoneyDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RoomMicMoneyDetailBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomMicMoneyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomMicMoneyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without a parent attachment so bind gets the layout's own root, which
    // joins the parent only on request.
    View root = inflater.inflate(R.layout.room_mic_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomMicMoneyDetailBinding bind(View rootView) {
    // An explicit null check is needed because the cast on the next step lets null through without
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RoomMicMoneyDetailBinding((ConstraintLayout) rootView);
  }
}
