/*
 * Applies each load state for the friend share list to the activity. On success it clears the
 * friend list and both selection collections, refills from the result's list, shows either the
 * list view or the empty view, and refreshes the adapter. On error it shows a toast. Other states
 * change nothing, and every call returns Unit.
 */
package unnamed;

import android.view.View;

import java.util.Collection;

import live.vopa.base.R;
import live.vopa.base.net.BaseListModel;
import live.vopa.base.net.State;
import live.vopa.room.sharing.FriendShareListActivity;
import live.vopa.room.sharing.FriendsAdapter;
import kotlin.coroutines.Continuation;

public final class FriendListCollector2 implements ValueEmitter {

    public final FriendShareListActivity activity;

    public FriendListCollector2(FriendShareListActivity friendShareListActivity) {
        activity = friendShareListActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final State state;
        final FriendShareListActivity activity;
        final FriendsAdapter adapter;
        activity = this.activity;
        state = (State) value;
        if (state instanceof State.Success) {
            adapter = activity.friendsAdapter;
            // Selections are cleared together with the data, so a reload drops all earlier picks
            // in both the activity and the adapter.
            activity.friendList.clear();
            activity.selectedUsers.clear();
            adapter.selectedIds.clear();
            final BaseListModel data = (BaseListModel) ((State.Success) state).getData();
            // A missing model or list leaves friendList empty, which leads to the empty view
            // below.
            if (data != null) {
                final Object list = data.getList();
                if (list != null) {
                    activity.friendList.addAll((Collection) list);
                }
            }

            adapter.setList(activity.friendList);
            // Exactly one of the list view and the empty view is visible after this step.
            if (activity.friendList.size() > 0) {
                ((FriendShareListBinding) activity.getBinding()).friendListView.setVisibility(View.VISIBLE);
                ((FriendShareListBinding) activity.getBinding()).emptyView.setVisibility(View.GONE);
            } else {
                ((FriendShareListBinding) activity.getBinding()).friendListView.setVisibility(View.GONE);
                ((FriendShareListBinding) activity.getBinding()).emptyView.setVisibility(View.VISIBLE);
            }

            adapter.notifyDataSetChanged();
        }

        if (state instanceof State.Error) {
            ToastUtils2.show(activity.getString(R.string.get_user_info_failed));
        }

        return Unit.INSTANCE;
    }
}
