/*
 * Wraps dialog_room_lucky_gift_card and exposes only its ConstraintLayout root, with no child
 * views. Both inflate overloads inflate without attaching, add the root to the parent when
 * attachToParent is set, and go through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for dialog_room_lucky_gift_card.xml, as the build generates it. */
public final class DialogRoomLuckyGiftCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private DialogRoomLuckyGiftCardBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogRoomLuckyGiftCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRoomLuckyGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_lucky_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only a null root is rejected here; a root of another view type fails at the ConstraintLayout
   * cast with a ClassCastException instead.
   */
  public static DialogRoomLuckyGiftCardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogRoomLuckyGiftCardBinding((ConstraintLayout) rootView);
  }
}
