/*
 * Holds the root of the room-list page with its refresh layout and recycler view; inflate builds
 * fragment_mine_room_list and bind picks the two children out of the root.
 */
package live.vopa.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.index.R;

/** Binding for fragment_mine_room_list.xml, as the build generates it. */
public final class FragmentMineRoomListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView rvRoomList;

  private FragmentMineRoomListBinding(ConstraintLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView rvRoomList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRoomList = rvRoomList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMineRoomListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but no attach gives the root the parent's layout params and returns the
   * root; addView attaches it only when asked, and then parent must be non-null.
   */
  public static FragmentMineRoomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineRoomListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Plain findViewById lookups with casts: a missing id leaves that field null instead of
    // throwing, and findViewById can also match the root itself.
    return new FragmentMineRoomListBinding((ConstraintLayout) rootView,
        (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout), (RecyclerView) rootView.findViewById(R.id.rv_room_list));
  }
}
