/*
 * Inflates or binds the lucky gift card result dialog: a close icon, a confirm text, a content
 * area, a reward list and a title. Every path ends in bind, which requires all five views and
 * throws before any binding exists if one is missing. The root must be a ConstraintLayout, or the
 * cast in bind throws ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_dialog_lucky_gift_card_result.xml, as the build generates it. */
public final class RoomDialogLuckyGiftCardResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final TextView confirmButton;

  public final ConstraintLayout contentLayout;

  public final RecyclerView rewardList;

  public final TextView titleView;

  private RoomDialogLuckyGiftCardResultBinding(ConstraintLayout rootView, ImageView closeButton,
      TextView confirmButton, ConstraintLayout contentLayout, RecyclerView rewardList,
      TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.rewardList = rewardList;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomDialogLuckyGiftCardResultBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  public static RoomDialogLuckyGiftCardResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the returned view (attaching would return parent
    // instead); it is then added by hand when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.room_dialog_lucky_gift_card_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomDialogLuckyGiftCardResultBinding bind(View rootView) {
    int id;
    // The labelled block is left at the first null lookup while id still holds that view's id, so
    // the message names it; a layout lacking rewardList fails with its resource name and titleView
    // is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.rewardList;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      return new RoomDialogLuckyGiftCardResultBinding((ConstraintLayout) rootView, closeButton,
          confirmButton, contentLayout, rewardList, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
