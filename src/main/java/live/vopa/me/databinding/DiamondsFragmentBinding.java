/*
 * Binds the diamonds_fragment layout, giving typed access to an EditText, five TextViews and one
 * plain View under a ConstraintLayout root. The inflate overloads both delegate to bind, which
 * resolves the seven ids in a fixed order and constructs the binding only once all are found. A
 * missing id stops the sequence and raises an exception naming that view, so a returned binding
 * has no null fields.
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

/** Binding for diamonds_fragment.xml, as the build generates it. */
public final class DiamondsFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvAmountError;
  public final EditText etExchangeAmount;
  public final TextView tvFillAll;
  public final View btnExchange;
  public final TextView tvExchangeRatio;
  public final TextView tvDeductionAmount;
  public final TextView tvAvailableDiamond;

  /**
   * Stores references only; no listeners or text are set, so all behavior belongs to the code that
   * receives the binding.
   */
  private DiamondsFragmentBinding(ConstraintLayout rootView, TextView tvAmountError, EditText etExchangeAmount, TextView tvFillAll, View btnExchange, TextView tvExchangeRatio, TextView tvDeductionAmount, TextView tvAvailableDiamond) {
    this.rootView = rootView;
    this.tvAmountError = tvAmountError;
    this.etExchangeAmount = etExchangeAmount;
    this.tvFillAll = tvFillAll;
    this.btnExchange = btnExchange;
    this.tvExchangeRatio = tvExchangeRatio;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvAvailableDiamond = tvAvailableDiamond;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiamondsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent only to build layout params; whether the root joins parent
   * depends solely on attachToParent.
   */
  public static DiamondsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diamonds_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiamondsFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // tv_amount_error is checked first, so it is the one reported when it and any later id are
      // both absent.
      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }
      id = R.id.et_exchange_amount;
      // An EditText is required here; a plain TextView under this id would fail the generic cast
      // with ClassCastException.
      EditText etExchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeAmount == null) {
        break missingId;
      }
      id = R.id.tv_fill_all;
      TextView tvFillAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAll == null) {
        break missingId;
      }
      id = R.id.btn_exchange;
      View btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }
      id = R.id.tv_exchange_ratio;
      TextView tvExchangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRatio == null) {
        break missingId;
      }
      id = R.id.tv_deduction_amount;
      TextView tvDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionAmount == null) {
        break missingId;
      }
      id = R.id.tv_available_diamond;
      TextView tvAvailableDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDiamond == null) {
        break missingId;
      }
      return new DiamondsFragmentBinding((ConstraintLayout) rootView, tvAmountError, etExchangeAmount, tvFillAll, btnExchange, tvExchangeRatio, tvDeductionAmount, tvAvailableDiamond);
    }
    // id holds the failed lookup, e.g. R.id.btn_exchange if the first three views exist and that
    // one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
