/*
 * Reacts to follow-request states for the message relation list. On success it updates the follow
 * flag of every adapter row whose user id matches the response, posts a "follow" refresh on the
 * "Refresh" event bus channel, and shows a toast. Loading states toggle the fragment's loading
 * indicator, and any other state is ignored.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import live.vopa.base.R$string;
import live.vopa.base.bean.FollowResp;
import live.vopa.base.bean.RefreshFriendsEvent;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.news.fragment.MessageRelationListFragment;
import kotlin.coroutines.Continuation;

public final class FollowStateCollector2 implements ValueEmitter {
    public final MessageRelationListFragment fragment;

    public FollowStateCollector2(MessageRelationListFragment messageRelationListFragment) {
        this.fragment = messageRelationListFragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        MessageRelationListFragment messageRelationListFragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = messageRelationListFragment.adapter;
        if (state instanceof State.Success) {
            int i = 0;
            // i tracks the adapter position of each row, so setData rewrites exactly that row; if
            // more than one row matches, each is updated.
            for (Object next : baseQuickAdapter.getData()) {
                int i2 = i + 1;
                // Index overflow guard
                if (i < 0) {
                    ArrayHelper.throwIndexOverflow();
                    throw null;
                }
                UserHomeResp userHomeResp = (UserHomeResp) next;
                if (kx2.f(userHomeResp.getUserId(), ((FollowResp) ((State.Success) state).getData()).getUserId())) {
                    // A type of "1" sets follow to 1 and later picks follow_success; any other
                    // type, such as "0", sets 0 and picks cancel_follow_successfully.
                    userHomeResp.setFollow(kx2.f(((FollowResp) ((State.Success) state).getData()).getType(), "1") ? 1 : 0);
                    baseQuickAdapter.setData(i, userHomeResp);
                }
                i = i2;
            }
            // The event is posted even when no row matched, so listeners refresh regardless.
            RefreshFriendsEvent refreshFriendsEvent = new RefreshFriendsEvent("follow");
            LiveEventBus.get("Refresh", RefreshFriendsEvent.class).post(refreshFriendsEvent);
            ToastUtils2.show(messageRelationListFragment.getString(kx2.f(((FollowResp) ((State.Success) state).getData()).getType(), "1")
                    ? R$string.follow_success : R$string.cancel_follow_successfully));
        }
        if (state instanceof State.Loading) {
            messageRelationListFragment.setLoading(((State.Loading<?>) state).getShow());
        }
        return kj6.a;
    }
}
