/*
 * Binds the diamond exchange layout. inflate inflates it without attaching, adds it to the parent
 * only when asked, and hands the root to bind. bind looks up the five required child views by id
 * and builds the binding from them. If any view is missing, bind throws a NullPointerException
 * naming that view's resource, so a binding is only built with all five fields set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for diamonds.xml, as the build generates it. */
public final class DiamondsBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a root of another type fails with a
   * ClassCastException before any field is set.
   */
  private final ConstraintLayout rootView;
  public final TextView availableDiamondText;
  public final TextView exchangeRatioText;
  public final EditText amountInput;
  public final TextView deductedText;
  public final TextView reasonText;

  private DiamondsBinding(ConstraintLayout rootView, TextView availableDiamondText, TextView exchangeRatioText, EditText amountInput, TextView deductedText, TextView reasonText) {
    this.rootView = rootView;
    this.availableDiamondText = availableDiamondText;
    this.exchangeRatioText = exchangeRatioText;
    this.amountInput = amountInput;
    this.deductedText = deductedText;
    this.reasonText = reasonText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiamondsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiamondsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view; the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiamondsBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. The return inside the block skips the throw when all five views exist.
    missingId: {
      id = R.id.available_diamond_text;
      TextView availableDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (availableDiamondText == null) {
        break missingId;
      }
      id = R.id.exchange_ratio_text;
      TextView exchangeRatioText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRatioText == null) {
        break missingId;
      }
      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      id = R.id.deducted_text;
      TextView deductedText = ViewBindings.findChildViewById(rootView, id);
      if (deductedText == null) {
        break missingId;
      }
      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }
      return new DiamondsBinding((ConstraintLayout) rootView, availableDiamondText, exchangeRatioText, amountInput, deductedText, reasonText);
    }
    // For example, if amount_input is absent, id still holds R.id.amount_input, and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
