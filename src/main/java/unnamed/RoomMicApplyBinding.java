/*
 * Wraps room_mic_apply's root as a ConstraintLayout; there are no child views, so bind only checks
 * the root and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_mic_apply.xml, as the build generates it. */
public final class RoomMicApplyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RoomMicApplyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomMicApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomMicApplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root comes back; it is added to the parent only
    // when asked.
    View root = inflater.inflate(R.layout.room_mic_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomMicApplyBinding bind(View rootView) {
    // A null root is rejected here, because casting null would not fail and would leave the
    // binding rootless.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RoomMicApplyBinding((ConstraintLayout) rootView);
  }
}
