package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for message_relation.xml, as the build generates it. */
public final class MessageRelationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private MessageRelationBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageRelationBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MessageRelationBinding((ConstraintLayout) rootView);
  }
}
