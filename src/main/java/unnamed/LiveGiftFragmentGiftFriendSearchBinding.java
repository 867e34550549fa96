/*
 * Inflates or wraps the gift friend search layout and keeps typed references to its two required
 * children, an empty placeholder view and a SmartRefreshLayout. Both inflate overloads inflate
 * detached and attach by hand, so bind always runs on the finished root. bind fails fast, naming
 * the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;

/** Binding for live_gift_fragment_gift_friend_search.xml, as the build generates it. */
public final class LiveGiftFragmentGiftFriendSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View emptyView;
  public final SmartRefreshLayout smartRefresh;

  private LiveGiftFragmentGiftFriendSearchBinding(ConstraintLayout rootView, View emptyView, SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveGiftFragmentGiftFriendSearchBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  public static LiveGiftFragmentGiftFriendSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.live_gift_fragment_gift_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveGiftFragmentGiftFriendSearchBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view; if
    // empty_view exists but smart_refresh does not, the throw names smart_refresh.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LiveGiftFragmentGiftFriendSearchBinding((ConstraintLayout) rootView, emptyView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
