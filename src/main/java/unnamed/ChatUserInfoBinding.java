/*
 * Wraps the chat user info layout's root ConstraintLayout, from a fresh inflate or from an
 * existing view through bind; it exposes no child views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for chat_user_info.xml, as the build generates it. */
public final class ChatUserInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ChatUserInfoBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false so the layout's root, not parent, comes back; it is then
   * added by hand, which needs a non-null parent when attachToParent is true.
   */
  public static ChatUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatUserInfoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ChatUserInfoBinding((ConstraintLayout) rootView);
  }
}
