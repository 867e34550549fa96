/*
 * Drives the backpack pendant list screen from a stream of State values. Loading, success and
 * error update the fragment's shared items list, its adapter and the state layout, and firstLoad
 * limits the full-screen loading view to the time before the first result arrives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.net.State;
import live.vopa.mall.fragment.BackpackPendantListFragment;
import kotlin.coroutines.Continuation;

public final class PendantListStateCollector implements ValueEmitter {
    public final BackpackPendantListFragment fragment;

    public PendantListStateCollector(BackpackPendantListFragment backpackPendantListFragment) {
        this.fragment = backpackPendantListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        ArrayList list = this.fragment.items;
        if (state instanceof State.Loading) {
            // The loading view appears only when the state asks for it and nothing has loaded yet,
            // so later refreshes keep the current list visible.
            if (((State.Loading) state).getShow() && this.fragment.firstLoad) {
                ((PendantListBinding) this.fragment.getBinding()).stateLayout.showLoading();
            }
        } else if (state instanceof State.Success) {
            BackpackPendantListFragment backpackPendantListFragment = this.fragment;
            backpackPendantListFragment.firstLoad = false;
            // The list is replaced, not appended to. Null entries in the response are dropped, and
            // null data leaves the list empty, which leads to the empty view.
            list.clear();
            List list2 = (List) ((State.Success) state).getData();
            if (list2 != null) {
                list.addAll(kotlin.collections.CollectionsKt.filterNotNull((Iterable) list2));
            }
            this.fragment.getAdapter().notifyDataSetChanged();
            if (list.isEmpty()) {
                ((PendantListBinding) this.fragment.getBinding()).stateLayout.showEmpty();
            } else {
                ((PendantListBinding) this.fragment.getBinding()).stateLayout.showContent();
            }
        } else if (state instanceof State.Error) {
            this.fragment.firstLoad = false;
            boolean isEmpty = list.isEmpty();
            BackpackPendantListFragment backpackPendantListFragment2 = this.fragment;
            // On error the old items stay on screen; the error view appears only when there is
            // nothing to show.
            if (isEmpty) {
                ((PendantListBinding) backpackPendantListFragment2.getBinding()).stateLayout.showError();
            }
        } else if (!(state instanceof State.Init)) {
            // no branch matched the state type
            WhenErrors.noBranchMatched();
            return null;
        }
        return kj6.a;
    }
}
