/*
 * Collects like-request states for the dynamic feed and updates the list in place. A Loading state
 * without a visible indicator marks the fragment's first load. A Success carries the adapter
 * position of the liked item.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import live.vopa.base.bean.Dynamic;
import live.vopa.base.net.State;
import live.vopa.dynamic.fragment.DynamicListFragment;
import kotlin.coroutines.Continuation;

public final class DynamicLikeCollector implements ValueEmitter {
    public final DynamicListFragment fragment;

    public DynamicLikeCollector(DynamicListFragment dynamicListFragment) {
        this.fragment = dynamicListFragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        DynamicListFragment dynamicListFragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = dynamicListFragment.getAdapter();
        if ((state instanceof State.Loading) && !((State.Loading) state).getShow()) {
            dynamicListFragment.setFirstLoad(true);
        }
        if (state instanceof State.Success) {
            State.Success success = (State.Success) state;
            // The position comes from the success data; the item is marked liked and its count
            // raised by one, for example from 4 to 5, then written back at the same position.
            Dynamic feedItem = (Dynamic) baseQuickAdapter.getItem(((Number) success.getData()).intValue());
            feedItem.set_like(1);
            feedItem.setLike_count(feedItem.getLike_count() + 1);
            baseQuickAdapter.setData(((Number) success.getData()).intValue(), feedItem);
        }
        return kj6.a;
    }
}
