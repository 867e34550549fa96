package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for my_relation.xml, as the build generates it. */
public final class MyRelationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private MyRelationBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyRelationBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MyRelationBinding((ConstraintLayout) rootView);
  }
}
