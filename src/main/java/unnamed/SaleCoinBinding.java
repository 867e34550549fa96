package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for sale_coin.xml, as the build generates it. */
public final class SaleCoinBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText uidInput;

  private SaleCoinBinding(ConstraintLayout rootView, EditText uidInput) {
    this.rootView = rootView;
    this.uidInput = uidInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SaleCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SaleCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sale_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SaleCoinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.uid_input;
      EditText uidInput = ViewBindings.findChildViewById(rootView, id);
      if (uidInput == null) {
        break missingId;
      }
      return new SaleCoinBinding((ConstraintLayout) rootView, uidInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
