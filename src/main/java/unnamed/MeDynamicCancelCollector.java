/*
 * Collects cancel-request states for the user's own dynamic list. On Success it reads the item at
 * the adapter position given in the data, posts it wrapped in DynamicItem2 with 0 through
 * bt1.b().f, and shows a cancel-success toast. A Loading state without a visible indicator sets
 * the fragment's loaded flag.
 */
package unnamed;

import live.vopa.base.R$string;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.net.State;
import live.vopa.dynamic.fragment.MeDynamicListFragment;
import kotlin.coroutines.Continuation;

public final class MeDynamicCancelCollector implements ValueEmitter {
    public final MeDynamicListFragment fragment;

    public MeDynamicCancelCollector(MeDynamicListFragment meDynamicListFragment) {
        this.fragment = meDynamicListFragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            // The item is only read here; this adapter is not changed by this collector.
            Dynamic feedItem = this.fragment.getAdapter().getItem(((Number) ((State.Success) state).getData()).intValue());
            bt1 eventBusB = bt1.b();
            DynamicItem2 dynamicItem2 = new DynamicItem2(0, feedItem);
            eventBusB.f(dynamicItem2);
            MeDynamicListFragment meDynamicListFragment = this.fragment;
            ToastUtils2.show(meDynamicListFragment.getString(R$string.cancel_success));
        }
        if ((state instanceof State.Loading) && !((State.Loading) state).getShow()) {
            this.fragment.loaded = true;
        }
        return kj6.a;
    }
}
