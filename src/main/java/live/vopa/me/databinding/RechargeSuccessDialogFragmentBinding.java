package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.me.R;

/** Binding for recharge_success_dialog_fragment.xml, as the build generates it. */
public final class RechargeSuccessDialogFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RechargeSuccessDialogFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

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
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RechargeSuccessDialogFragmentBinding((ConstraintLayout) rootView);
  }
}
