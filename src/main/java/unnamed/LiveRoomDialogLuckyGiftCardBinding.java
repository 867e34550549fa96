/*
 * Inflates or wraps the lucky gift card dialog layout and holds typed references to its seven
 * required child views. They are a panel, a background image, a close icon, a main card, the
 * reward RecyclerView and the draw-one and draw-ten buttons. Both inflate overloads inflate
 * detached and then attach by hand when asked, so bind always runs on the complete root. bind
 * looks the views up in a fixed order and throws on the first one that is absent.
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

/** Binding for live_room_dialog_lucky_gift_card.xml, as the build generates it. */
public final class LiveRoomDialogLuckyGiftCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * The constructor assigns rootView to this field, so it is the same object getRoot returns, not
   * a looked-up child.
   */
  public final ConstraintLayout containerLayout;
  public final ConstraintLayout panelLayout;
  public final ImageView backgroundImage;
  public final ImageView closeIcon;
  public final ConstraintLayout mainCard;
  public final RecyclerView rewardList;
  public final TextView drawOneButton;
  public final TextView drawTenButton;

  private LiveRoomDialogLuckyGiftCardBinding(ConstraintLayout rootView, ConstraintLayout panelLayout, ImageView backgroundImage, ImageView closeIcon, ConstraintLayout mainCard, RecyclerView rewardList, TextView drawOneButton, TextView drawTenButton) {
    this.rootView = rootView;
    this.containerLayout = rootView;
    this.panelLayout = panelLayout;
    this.backgroundImage = backgroundImage;
    this.closeIcon = closeIcon;
    this.mainCard = mainCard;
    this.rewardList = rewardList;
    this.drawOneButton = drawOneButton;
    this.drawTenButton = drawTenButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveRoomDialogLuckyGiftCardBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout params written on the root in XML are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static LiveRoomDialogLuckyGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so the bind path is the same in both
    // cases; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_room_dialog_lucky_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveRoomDialogLuckyGiftCardBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view; if close_icon
    // is absent, the message carries its resource name and the later views are never searched.
    missingId: {
      id = R.id.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.main_card;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }
      id = R.id.reward_list;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }
      id = R.id.draw_one_button;
      TextView drawOneButton = ViewBindings.findChildViewById(rootView, id);
      if (drawOneButton == null) {
        break missingId;
      }
      id = R.id.draw_ten_button;
      TextView drawTenButton = ViewBindings.findChildViewById(rootView, id);
      if (drawTenButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LiveRoomDialogLuckyGiftCardBinding((ConstraintLayout) rootView, panelLayout, backgroundImage, closeIcon, mainCard, rewardList, drawOneButton, drawTenButton);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
