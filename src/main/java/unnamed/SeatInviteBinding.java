package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for seat_invite.xml, as the build generates it. */
public final class SeatInviteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private SeatInviteBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SeatInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SeatInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SeatInviteBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SeatInviteBinding((ConstraintLayout) rootView);
  }
}
