/*
 * Reacts to each State emitted for the gift friend search. On Success it selects the first friend
 * in the adapter, loads the list into the adapter, and shows either the empty view or the refresh
 * list. On a Loading state whose show flag is false it calls m(true) on the refresh view. Any
 * other state is ignored, and every call returns the Unit value.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import live.vopa.base.bean.rank.FriendsBean;
import live.vopa.base.net.State;
import live.vopa.mall.adapter.FriendItemAdapter;
import live.vopa.mall.fragment.GiftFriendFragment;

public final class FriendListCollector implements ValueEmitter {
    public final GiftFriendFragment fragment;

    public FriendListCollector(GiftFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, CoroutineStep continuation) {
        State state = (State) value;
        if (state instanceof State.Success) {
            State.Success success = (State.Success) state;
            FriendsBean data = (FriendsBean) success.getData();
            List<FriendsBean.ListBean> list = data != null ? data.getList() : null;
            // A null or empty list clears the selection to an empty string rather than null.
            if (list == null || list.isEmpty()) {
                this.fragment.getAdapter().selectedUserId = "";
            } else {
                FriendItemAdapter adapter = this.fragment.getAdapter();
                FriendsBean data2 = (FriendsBean) success.getData();
                List<FriendsBean.ListBean> list1;
                FriendsBean.ListBean bean;
                // In the non-empty branch, null is still stored when the first entry itself is
                // null.
                adapter.selectedUserId = (data2 == null || (list1 = data2.getList()) == null || (bean = list1.get(0)) == null) ? null : bean.getRealUserId();
            }
            BaseQuickAdapter adapter2 = this.fragment.getAdapter();
            FriendsBean data3 = (FriendsBean) success.getData();
            // A null list is passed to setNewData as it is.
            adapter2.setNewData(data3 != null ? data3.getList() : null);
            LiveGiftFragmentGiftFriendSearchBinding binding = (LiveGiftFragmentGiftFriendSearchBinding) this.fragment.getBinding();
            View adapterView = binding.emptyView;
            FriendsBean data4 = (FriendsBean) success.getData();
            List<FriendsBean.ListBean> list2 = data4 != null ? data4.getList() : null;
            // 0 and 8 are View.VISIBLE and View.GONE. The empty view is visible exactly when the
            // list is null or empty, and smartRefresh below takes the opposite state, so only one
            // of the two ever shows.
            adapterView.setVisibility((list2 == null || list2.isEmpty()) ? 0 : 8);
            LiveGiftFragmentGiftFriendSearchBinding binding2 = (LiveGiftFragmentGiftFriendSearchBinding) this.fragment.getBinding();
            View adapterView2 = binding2.smartRefresh;
            FriendsBean data5 = (FriendsBean) success.getData();
            List<FriendsBean.ListBean> list3 = data5 != null ? data5.getList() : null;
            adapterView2.setVisibility((list3 == null || list3.isEmpty()) ? 8 : 0);
        }
        // This check is separate from Success, and only a Loading state with show set to false
        // triggers the call.
        if (state instanceof State.Loading) {
            if (!((State.Loading) state).getShow()) {
                ((LiveGiftFragmentGiftFriendSearchBinding) this.fragment.getBinding()).smartRefresh.m(true);
            }
        }
        return UnitValue.INSTANCE;
    }
}
