package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for podium_slot.xml, as the build generates it. */
public final class PodiumSlotBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private PodiumSlotBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PodiumSlotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PodiumSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podium_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PodiumSlotBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PodiumSlotBinding((ConstraintLayout) rootView);
  }
}
