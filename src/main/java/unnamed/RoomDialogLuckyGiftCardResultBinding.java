package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_dialog_lucky_gift_card_result.xml, as the build generates it. */
public final class RoomDialogLuckyGiftCardResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RoomDialogLuckyGiftCardResultBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomDialogLuckyGiftCardResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomDialogLuckyGiftCardResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_lucky_gift_card_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomDialogLuckyGiftCardResultBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RoomDialogLuckyGiftCardResultBinding((ConstraintLayout) rootView);
  }
}
