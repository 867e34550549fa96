/*
 * Reacts to states that cancel a like in the dynamic list. A Loading state with show false marks
 * the fragment's first load. A Success state reverts the like on the adapter row whose position it
 * carries and then shows the cancel-success toast.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import live.vopa.base.R$string;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.net.State;
import live.vopa.dynamic.fragment.DynamicListFragment;
import kotlin.coroutines.Continuation;

public final class LikeCancelCollector implements ValueEmitter {
    public final DynamicListFragment fragment;

    public LikeCancelCollector(DynamicListFragment dynamicListFragment) {
        this.fragment = dynamicListFragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        DynamicListFragment dynamicListFragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = dynamicListFragment.getAdapter();
        boolean z = state instanceof State.Loading;
        Object unit = kj6.a;
        if (z && !((State.Loading) state).getShow()) {
            dynamicListFragment.setFirstLoad(true);
        }
        if (state instanceof State.Success) {
            State.Success success = (State.Success) state;
            // The Success data is the adapter position. That row is set to not liked and its count
            // is lowered by one (for example, 5 becomes 4), then written back with setData so the
            // row refreshes.
            Dynamic dynamic = (Dynamic) baseQuickAdapter.getItem(((Number) success.getData()).intValue());
            dynamic.set_like(0);
            dynamic.setLike_count(dynamic.getLike_count() - 1);
            baseQuickAdapter.setData(((Number) success.getData()).intValue(), dynamic);
            ToastUtils2.show(dynamicListFragment.getString(R$string.cancel_success));
        }
        return unit;
    }
}
