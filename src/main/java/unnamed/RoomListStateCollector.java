/*
 * Receives each paging State for the recommended room list and applies it to the fragment's
 * adapter and refresh layout. On success, page 1 replaces the list and installs an empty view
 * while later pages append, both spinners stop, and the page number advances only when the page
 * held rooms. On error both stop as failed. States that are neither Success nor Error change
 * nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.vopa.base.net.State;
import live.vopa.base.widget.CommonEmptyView;
import live.vopa.index.adapter.RoomListAdapter;
import live.vopa.index.fragment.RecommendRoomListFragment;

public final class RoomListStateCollector implements ValueEmitter {
    public final RecommendRoomListFragment fragment;

    public RoomListStateCollector(RecommendRoomListFragment recommendRoomListFragment) {
        this.fragment = recommendRoomListFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        State state = (State) value;
        RecommendRoomListFragment recommendRoomListFragment = this.fragment;
        // lazyOf wraps the adapter already fetched, so the fragment is asked for it once per emit.
        kotlin.Lazy adapter = kotlin.LazyKt.lazyOf(recommendRoomListFragment.getRoomListAdapter());
        if (state instanceof State.Success) {
            List data = (List) ((State.Success) state).getData();
            if (recommendRoomListFragment.getPageNumber() == 1) {
                ((RoomListAdapter) adapter.getValue()).setEmptyView(new CommonEmptyView(recommendRoomListFragment.requireContext()));
                ((RoomListAdapter) adapter.getValue()).setList((Collection) data);
            } else {
                ((RoomListAdapter) adapter.getValue()).addData(data != null ? (Collection) data : new ArrayList());
            }
            recommendRoomListFragment.getBinding().refreshLayout.finishRefresh(true);
            recommendRoomListFragment.getBinding().refreshLayout.finishLoadMore(true);
            Collection collection = (Collection) data;
            if (collection != null && !collection.isEmpty()) {
                // A first page with rooms sets the page number to 2, so the next load-more asks
                // for page 2.
                recommendRoomListFragment.setPageNumber(recommendRoomListFragment.getPageNumber() + 1);
            } else {
                // An empty page means there is nothing more to load
                recommendRoomListFragment.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (state instanceof State.Error) {
            // The page number is left as it is, so a retry asks for the same page again.
            recommendRoomListFragment.getBinding().refreshLayout.finishRefresh(0, false, null);
            recommendRoomListFragment.getBinding().refreshLayout.finishLoadMore(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
