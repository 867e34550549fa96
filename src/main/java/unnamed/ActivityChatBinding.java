/*
 * Holds the chat screen's inflated root view, cast to ConstraintLayout, and hands it out through
 * getRoot; it keeps no reference to any child view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for activity_chat.xml, as the build generates it. */
public final class ActivityChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityChatBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, container, true) inflates against container for its LayoutParams,
   * calls container.addView(root) and binds; inflate(inflater) does the same with parent null and
   * no attach.
   */
  public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null input throws before the cast is reached.
   */
  public static ActivityChatBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityChatBinding((ConstraintLayout) rootView);
  }
}
