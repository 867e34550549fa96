/*
 * Wraps the friend_share_list layout and exposes only its ConstraintLayout root. The inflate
 * overloads create the tree, and bind checks it for null and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for friend_share_list.xml, as the build generates it. */
public final class FriendShareListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FriendShareListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FriendShareListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching. The view is added only when
   * attachToParent is true, and then parent must not be null.
   */
  public static FriendShareListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FriendShareListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FriendShareListBinding((ConstraintLayout) rootView);
  }
}
