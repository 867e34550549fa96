package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for dialog_fragment_h5.xml, as the build generates it. */
public final class DialogFragmentH5Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  private DialogFragmentH5Binding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentH5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentH5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentH5Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogFragmentH5Binding((ConstraintLayout) rootView);
  }
}
