/*
 * Applies search responses to SearchActivity. A successful response either joins a room directly
 * or fills the room and user adapters and picks which tab to show; a loading state is handed to
 * the activity, and an error dismisses its loading indicator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.vopa.base.bean.RecommendRoomItemBean;
import live.vopa.base.bean.RoomResultResp;
import live.vopa.base.bean.SearchResp;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.index.activity.SearchActivity;
import kotlin.coroutines.Continuation;

public final class SearchResultCollector implements ValueEmitter {
    public final SearchActivity activity;

    public SearchResultCollector(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            ArrayList arrayList = null;
            SearchResp searchResp = (SearchResp) ((State.Success) state).getData();
            int i = SearchActivity.DEFAULT_VALUE;
            boolean z = false;
            if (searchResp != null) {
                RoomResultResp room_result = searchResp.getRoom_result();
                if (room_result != null) {
                    // A redirect value of 1 is the only case that skips the result lists and joins
                    // the first room of the room result; a null room id is passed when there is no
                    // list.
                    if (room_result.getRedirect() == 1) {
                        z = true;
                    }
                }
            }
            if (z) {
                RoomResultResp room_result2 = searchResp.getRoom_result();
                RecommendRoomItemBean recommendRoomItemBean = null;
                List list = room_result2 != null ? room_result2.getList() : null;
                if (list != null) {
                    recommendRoomItemBean = (RecommendRoomItemBean) list.get(0);
                }
                RouteUtils2.joinRoom(recommendRoomItemBean != null ? recommendRoomItemBean.getRoomId() : null, null);
            } else {
                RoomResultResp room_result3 = searchResp != null ? searchResp.getRoom_result() : null;
                List roomList = room_result3 != null ? room_result3.getList() : null;
                List<UserHomeResp> user_result = searchResp != null ? searchResp.getUser_result() : null;
                // The room list is copied into a new ArrayList before the adapter takes it, and a
                // missing list is passed as null.
                this.activity.roomListAdapter.setNewInstance(roomList != null ? new ArrayList((Collection) roomList) : arrayList);
                this.activity.userResultAdapter.setNewInstance(user_result);
                Collection collection = user_result;
                // The room tab is chosen only when there are no user results and at least one
                // room; in every other case the user tab shows. Example: 0 users and 3 rooms give
                // the room tab, while 0 users and 0 rooms give the user tab.
                if ((collection == null || collection.isEmpty()) && (collection = roomList) != null && (!collection.isEmpty())) {
                    this.activity.showRoomTab();
                } else {
                    this.activity.showUserTab();
                }
            }
        }
        if (state instanceof State.Loading) {
            this.activity.handleLoadingState((State.Loading) state);
        }
        if (state instanceof State.Error) {
            this.activity.dismissLoading();
        }
        return kotlin.Unit.INSTANCE;
    }
}
