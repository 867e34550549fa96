/*
 * Binds the gift layout's views: an image, the content and name texts, and the CP reward choice
 * views with their gift icon. inflate inflates the layout without attaching it, adds the root to
 * the parent itself only when asked, then hands the root to bind. bind looks up the six child ids
 * in a fixed order. On the first id it cannot find, it leaves the labeled block and throws a
 * NullPointerException naming that id's resource. When all six are found, it casts the root to
 * ConstraintLayout and builds the binding.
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

/** Binding for gift.xml, as the build generates it. */
public final class GiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView image;
  public final TextView content;
  public final TextView nameText;
  public final View cpRewardChoiceCircle;
  public final View cpRewardChoice;
  public final ImageView cpRewardGiftIcon;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private GiftBinding(ConstraintLayout rootView, ImageView image, TextView content, TextView nameText, View cpRewardChoiceCircle, View cpRewardChoice, ImageView cpRewardGiftIcon) {
    this.rootView = rootView;
    this.image = image;
    this.content = content;
    this.nameText = nameText;
    this.cpRewardChoiceCircle = cpRewardChoiceCircle;
    this.cpRewardChoice = cpRewardChoice;
    this.cpRewardGiftIcon = cpRewardGiftIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GiftBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  public static GiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching; the root is added by addView below, while
    // the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.gift, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiftBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that is missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.cp_reward_choice_circle;
      View cpRewardChoiceCircle = ViewBindings.findChildViewById(rootView, id);
      if (cpRewardChoiceCircle == null) {
        break missingId;
      }
      id = R.id.cp_reward_choice;
      View cpRewardChoice = ViewBindings.findChildViewById(rootView, id);
      if (cpRewardChoice == null) {
        break missingId;
      }
      id = R.id.cp_reward_gift_icon;
      ImageView cpRewardGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (cpRewardGiftIcon == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new GiftBinding((ConstraintLayout) rootView, image, content, nameText, cpRewardChoiceCircle, cpRewardChoice, cpRewardGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
