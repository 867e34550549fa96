package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.VopaRefreshLayout;

/** Binding for live_room_dialog_lucky_gift_card.xml, as the build generates it. */
public final class LiveRoomDialogLuckyGiftCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final VopaRefreshLayout rewardList;
  public final ConstraintLayout mainCard;

  private LiveRoomDialogLuckyGiftCardBinding(ConstraintLayout rootView, VopaRefreshLayout rewardList, ConstraintLayout mainCard) {
    this.rootView = rootView;
    this.rewardList = rewardList;
    this.mainCard = mainCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveRoomDialogLuckyGiftCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveRoomDialogLuckyGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_dialog_lucky_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveRoomDialogLuckyGiftCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reward_list;
      VopaRefreshLayout rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }
      id = R.id.main_card;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }
      return new LiveRoomDialogLuckyGiftCardBinding((ConstraintLayout) rootView, rewardList, mainCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
