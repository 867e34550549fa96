/*
 * Binds the VIP follow-list dialog layout: a SmartRefreshLayout, a RecyclerView of users, a
 * sort/search text view and a search EditText. Callers get an instance from inflate, which
 * inflates vip_my_follow_dialog and hands the root to bind, or from bind directly. bind either
 * returns a binding with all four views or throws, naming the first one it could not find.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.me.R;

/** Binding for vip_my_follow_dialog.xml, as the build generates it. */
public final class VipMyFollowDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final SmartRefreshLayout smartRefresh;
  public final RecyclerView vipUsersRecyclerView;
  public final TextView sortSearch;
  public final EditText searchInput;

  private VipMyFollowDialogBinding(ConstraintLayout rootView, SmartRefreshLayout smartRefresh, RecyclerView vipUsersRecyclerView, TextView sortSearch, EditText searchInput) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.vipUsersRecyclerView = vipUsersRecyclerView;
    this.sortSearch = sortSearch;
    this.searchInput = searchInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VipMyFollowDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument inflate above passes a null parent and false, so its root is neither measured
   * against a parent nor attached.
   */
  public static VipMyFollowDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_my_follow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipMyFollowDialogBinding bind(View rootView) {
    int id;
    // id is overwritten before every lookup. After a break it names exactly the view that failed;
    // for example, a missing sort_search leaves id at R.id.sort_search.
    missingId: {
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }
      id = R.id.vip_users_recycler_view;
      RecyclerView vipUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipUsersRecyclerView == null) {
        break missingId;
      }
      id = R.id.sort_search;
      TextView sortSearch = ViewBindings.findChildViewById(rootView, id);
      if (sortSearch == null) {
        break missingId;
      }
      id = R.id.search_input;
      // The generic lookup is cast to the declared type at this assignment. A search_input that is
      // not an EditText throws ClassCastException rather than the missing-view exception.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      // Reached only when all four lookups returned a view, so no field of the new binding is
      // null.
      return new VipMyFollowDialogBinding((ConstraintLayout) rootView, smartRefresh, vipUsersRecyclerView, sortSearch, searchInput);
    }
    // getResourceName turns the int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
