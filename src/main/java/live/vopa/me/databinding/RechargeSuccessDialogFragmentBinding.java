/*
 * Holds the four text views of the recharge success dialog layout behind one typed object, built
 * by inflate or bind. inflate hands the inflated root to bind, which finds each view under it and
 * fails fast with the missing id's name. A layout edit that drops or renames one of these ids
 * therefore surfaces when the dialog is first bound.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for recharge_success_dialog_fragment.xml, as the build generates it. */
public final class RechargeSuccessDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final TextView tvTitle;
  public final TextView tvPaymentAmount;
  public final TextView tvGoldAmount;
  public final TextView btnCollect;

  private RechargeSuccessDialogFragmentBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvPaymentAmount, TextView tvGoldAmount, TextView btnCollect) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvGoldAmount = tvGoldAmount;
    this.btnCollect = btnCollect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes are not turned into layout params, and the
   * root comes back detached.
   */
  public static RechargeSuccessDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RechargeSuccessDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_success_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RechargeSuccessDialogFragmentBinding bind(View rootView) {
    int id;
    // Suppose tv_title and tv_payment_amount are found but tv_gold_amount is not. Then id still
    // holds R.id.tv_gold_amount when the block is left, the exception names it, and btn_collect is
    // never looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }
      id = R.id.tv_gold_amount;
      TextView tvGoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAmount == null) {
        break missingId;
      }
      id = R.id.btn_collect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }
      return new RechargeSuccessDialogFragmentBinding((ConstraintLayout) rootView, tvTitle, tvPaymentAmount, tvGoldAmount, btnCollect);
    }
    // Reached only through a break, since the block's normal end is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
