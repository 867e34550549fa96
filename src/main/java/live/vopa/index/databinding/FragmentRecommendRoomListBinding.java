/*
 * Holds the recommended room list page's recycler view and refresh layout as fields; inflate
 * builds fragment_recommend_room_list and bind looks up both children, throwing when either is
 * absent, so a returned binding has both set.
 */
package live.vopa.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.index.R;

/** Binding for fragment_recommend_room_list.xml, as the build generates it. */
public final class FragmentRecommendRoomListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView rvRoomList;
  public final SmartRefreshLayout refreshLayout;

  private FragmentRecommendRoomListBinding(ConstraintLayout rootView, RecyclerView rvRoomList, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rvRoomList = rvRoomList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRecommendRoomListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false on inflate so the root keeps the parent's layout params and is returned
   * itself; addView attaches it when attachToParent is true, which needs a non-null parent.
   */
  public static FragmentRecommendRoomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecommendRoomListBinding bind(View rootView) {
    int id;
    // The list is checked before the refresh layout, so if both are missing, id holds rv_room_list
    // and only that one is named.
    missingId: {
      id = R.id.rv_room_list;
      RecyclerView rvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      return new FragmentRecommendRoomListBinding((ConstraintLayout) rootView, rvRoomList, refreshLayout);
    }
    // getResourceName turns the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
