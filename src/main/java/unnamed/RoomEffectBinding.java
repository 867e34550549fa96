/*
 * Inflates or binds the room effect layout, whose single required child is the gift animation
 * layout; bind throws if it is absent and casts the root to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.base.widget.NewGiftAnimLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_effect.xml, as the build generates it. */
public final class RoomEffectBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final NewGiftAnimLayout giftAnimLayout;

  private RoomEffectBinding(ConstraintLayout rootView, NewGiftAnimLayout giftAnimLayout) {
    this.rootView = rootView;
    this.giftAnimLayout = giftAnimLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomEffectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomEffectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which is then added to parent only when
    // attachToParent is true; parent must be non-null then.
    View root = inflater.inflate(R.layout.room_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomEffectBinding bind(View rootView) {
    int id;
    // Leaving the block means gift_anim_layout was not found under the root, and the thrown
    // message carries its resource name.
    missingId: {
      id = R.id.gift_anim_layout;
      NewGiftAnimLayout giftAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimLayout == null) {
        break missingId;
      }
      return new RoomEffectBinding((ConstraintLayout) rootView, giftAnimLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
