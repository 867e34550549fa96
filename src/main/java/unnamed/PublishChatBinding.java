/*
 * Wraps the publish_chat layout and exposes only its root, which must be a ConstraintLayout. Both
 * inflate overloads inflate without attaching and end in bind, which checks and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for publish_chat.xml, as the build generates it. */
public final class PublishChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private PublishChatBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PublishChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PublishChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off still gives the root layout params from parent; the view is
    // added below only when asked.
    View root = inflater.inflate(R.layout.publish_chat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PublishChatBinding bind(View rootView) {
    // A null view fails here by name; a root of another type fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PublishChatBinding((ConstraintLayout) rootView);
  }
}
