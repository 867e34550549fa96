/*
 * Wraps an inflated gift card so its price text and gift icon can be reached as fields. bind finds
 * both under the given root and throws when either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_invitation_gift_item.xml (one gift card; the card is the root), as the build generates it. */
public final class CpInvitationGiftItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout cardView;
  public final TextView priceText;
  public final ImageView giftIcon;

  private CpInvitationGiftItemBinding(LinearLayout rootView, LinearLayout cardView, TextView priceText, ImageView giftIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.priceText = priceText;
    this.giftIcon = giftIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CpInvitationGiftItemBinding bind(View rootView) {
    // id always holds the id being looked up, so the exception below names whichever view was not
    // found. The price is checked before the icon.
    int id = R.id.cpGiftPrice;
    TextView priceText = ViewBindings.findChildViewById(rootView, id);
    if (priceText != null) {
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon != null) {
        // The card itself is the root, so one cast fills both rootView and cardView. A root that
        // is not a LinearLayout throws ClassCastException.
        LinearLayout cardView = (LinearLayout) rootView;
        return new CpInvitationGiftItemBinding(cardView, cardView, priceText, giftIcon);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
