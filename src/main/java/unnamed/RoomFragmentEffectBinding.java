/*
 * Inflates or binds the room effect fragment's layout, which needs one child, wav, typed only as
 * View; bind throws if wav is absent and casts the root to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_fragment_effect.xml, as the build generates it. */
public final class RoomFragmentEffectBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View wav;

  private RoomFragmentEffectBinding(ConstraintLayout rootView, View wav) {
    this.rootView = rootView;
    this.wav = wav;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentEffectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomFragmentEffectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout's root is returned; it joins parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.room_fragment_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentEffectBinding bind(View rootView) {
    int id;
    missingId: {
      // If wav is not found below the root, the block is left and the exception names this id.
      id = R.id.wav;
      View wav = ViewBindings.findChildViewById(rootView, id);
      if (wav == null) {
        break missingId;
      }
      return new RoomFragmentEffectBinding((ConstraintLayout) rootView, wav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
