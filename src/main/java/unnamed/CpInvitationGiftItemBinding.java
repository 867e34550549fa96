package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_invitation_gift_item.xml, as the build generates it. */
public final class CpInvitationGiftItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View cardView;
  public final TextView priceText;
  public final ImageView giftIcon;

  private CpInvitationGiftItemBinding(ConstraintLayout rootView, View cardView, TextView priceText, ImageView giftIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.priceText = priceText;
    this.giftIcon = giftIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpInvitationGiftItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpInvitationGiftItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_invitation_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpInvitationGiftItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }
      return new CpInvitationGiftItemBinding((ConstraintLayout) rootView, cardView, priceText, giftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
