package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.LifecyclePagImageView;

/** Binding for login_fragment.xml, as the build generates it. */
public final class LoginFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LifecyclePagImageView pagLogin;

  private LoginFragmentBinding(ConstraintLayout rootView, LifecyclePagImageView pagLogin) {
    this.rootView = rootView;
    this.pagLogin = pagLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pagLogin;
      LifecyclePagImageView pagLogin = ViewBindings.findChildViewById(rootView, id);
      if (pagLogin == null) {
        break missingId;
      }
      return new LoginFragmentBinding((ConstraintLayout) rootView, pagLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
