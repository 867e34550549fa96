/*
 * Inflates or wraps the lucky gift card layout and hands out its root and three child views as
 * typed fields. Both inflate overloads inflate without attaching, add the root to the parent
 * themselves only when asked, and pass the view to bind. bind looks up each required child in turn
 * and throws if any is missing, so a binding only exists when all three views are present.
 */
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

/** Binding for room_gift_lucky_card_layout.xml, as the build generates it. */
public final class RoomGiftLuckyCardLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView cardIcon;
  public final ConstraintLayout cardLayout;
  public final TextView countText;

  private RoomGiftLuckyCardLayoutBinding(ConstraintLayout rootView, ImageView cardIcon, ConstraintLayout cardLayout, TextView countText) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.countText = countText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomGiftLuckyCardLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomGiftLuckyCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.room_gift_lucky_card_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; the one-argument inflate passes
      // false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomGiftLuckyCardLayoutBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the first
    // missing view in the order card_icon, card_layout, count_text.
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RoomGiftLuckyCardLayoutBinding((ConstraintLayout) rootView, cardIcon, cardLayout, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
