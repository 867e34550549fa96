/*
 * Binds one gold recharge item layout: two price texts, a display area, and several edit fields
 * with their title, hint and action texts. bind looks up nine views under the given root in order
 * and passes them to the private constructor. If any is missing it throws a NullPointerException
 * naming the first missing id, so a returned object has every field set. inflate is the usual
 * entry point and ends in bind.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for gold_recharge_item.xml, as the build generates it. */
public final class GoldRechargeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvGoldPrice;
  public final TextView price;
  public final EditText showEdit;
  public final EditText etValue1;
  /**
   * A nested ConstraintLayout separate from rootView. Both have the same type, so this field must
   * not be confused with the value returned by getRoot.
   */
  public final ConstraintLayout displayLayout;
  public final EditText editInput;
  public final TextView editTitle;
  public final TextView editHint;
  public final TextView editAction;

  private GoldRechargeItemBinding(ConstraintLayout rootView, TextView tvGoldPrice, TextView price, EditText showEdit, EditText etValue1, ConstraintLayout displayLayout, EditText editInput, TextView editTitle, TextView editHint, TextView editAction) {
    this.rootView = rootView;
    this.tvGoldPrice = tvGoldPrice;
    this.price = price;
    this.showEdit = showEdit;
    this.etValue1 = etValue1;
    this.displayLayout = displayLayout;
    this.editInput = editInput;
    this.editTitle = editTitle;
    this.editHint = editHint;
    this.editAction = editAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoldRechargeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets layout params that fit it. Adding the
   * root to parent is a separate step and happens only when attachToParent is true.
   */
  public static GoldRechargeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoldRechargeItemBinding bind(View rootView) {
    int id;
    // Example: with tv_gold_price, price and show_edit present but et_value1 absent, the block is
    // left after the fourth lookup and the message names et_value1. Later ids such as edit_action
    // are never checked.
    missingId: {
      id = R.id.tv_gold_price;
      TextView tvGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPrice == null) {
        break missingId;
      }
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.show_edit;
      EditText showEdit = ViewBindings.findChildViewById(rootView, id);
      if (showEdit == null) {
        break missingId;
      }
      id = R.id.et_value1;
      EditText etValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etValue1 == null) {
        break missingId;
      }
      id = R.id.display_layout;
      ConstraintLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }
      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }
      id = R.id.edit_hint;
      TextView editHint = ViewBindings.findChildViewById(rootView, id);
      if (editHint == null) {
        break missingId;
      }
      id = R.id.edit_action;
      TextView editAction = ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }
      return new GoldRechargeItemBinding((ConstraintLayout) rootView, tvGoldPrice, price, showEdit, etValue1, displayLayout, editInput, editTitle, editHint, editAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
