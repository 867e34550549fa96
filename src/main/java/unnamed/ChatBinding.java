/*
 * Wraps the chat layout's root ConstraintLayout; inflate builds it from the layout resource and
 * bind wraps an existing view, both ending in the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for chat.xml, as the build generates it. */
public final class ChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ChatBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so the inflater returns the layout's own root rather than
   * parent, then added by hand; attachToParent true needs a non-null parent.
   */
  public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ChatBinding((ConstraintLayout) rootView);
  }
}
