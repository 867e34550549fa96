/*
 * Collects paging results for the friends list in GiftFriendFragment. A Success appends its list
 * to the fragment's adapter and then ends the load-more with either a no-more-data or a success
 * signal. An Error ends it with failure, and other states do nothing. Every emission finishes
 * synchronously and returns Unit.INSTANCE.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;

import live.vopa.base.bean.rank.FriendsBean;
import live.vopa.base.net.State;
import live.vopa.mall.fragment.GiftFriendFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GiftFriendsCollector implements FlowCollector {
    public final GiftFriendFragment fragment;

    public GiftFriendsCollector(GiftFriendFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation cont)
    {
        // Cast without a check, so a value that is not a State throws ClassCastException.
        State state = (State) value;
        if (state instanceof State.Success) {
            BaseQuickAdapter adapter = this.fragment.getAdapter();
            State.Success success = (State.Success) state;
            FriendsBean dataBean = (FriendsBean) success.getData();
            Collection newData = dataBean != null
                ? dataBean.getList()
                : null;
            // A missing bean or list becomes an empty ArrayList, so addData always receives a
            // non-null collection.
            if (newData == null) {
                newData = (Collection) new ArrayList();
            }

            adapter.addData(newData);

            FriendsBean bean = (FriendsBean) success.getData();
            Collection added = bean != null
                ? bean.getList()
                : null;

            // A null or empty page, for example one with 0 friends, counts as the last page; one
            // or more items leave load-more open.
            if (added == null || added.isEmpty()) {
                ((FriendSearchBinding) this.fragment.getBinding())
                    .smartRefresh
                    .finishLoadMoreWithNoMoreData();
            } else {
                ((FriendSearchBinding) this.fragment.getBinding())
                    .smartRefresh
                    .finishLoadMore(true);
            }
        }

        if (state instanceof State.Error) {
            ((FriendSearchBinding) this.fragment.getBinding())
                .smartRefresh
                .finishLoadMore(false);
        }

        return Unit.INSTANCE;
    }
}
