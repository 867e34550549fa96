/*
 * Reacts to a follow result whose Success data is an adapter position. It looks up the author of
 * the item at that position, marks every loaded item by that author as followed, writes each
 * changed item back into the adapter, and shows a success toast. States other than Success are
 * ignored.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import live.vopa.base.R$string;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.net.State;
import live.vopa.dynamic.fragment.DynamicListFragment;
import kotlin.coroutines.Continuation;

public final class FollowStateCollector implements ValueEmitter {
    public final DynamicListFragment fragment;

    public FollowStateCollector(DynamicListFragment dynamicListFragment) {
        this.fragment = dynamicListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            DynamicListFragment dynamicListFragment = this.fragment;
            BaseQuickAdapter baseQuickAdapter = dynamicListFragment.getAdapter();
            // The Success payload must be a Number holding a valid adapter position, or the lookup
            // fails.
            int user_id = ((Dynamic) baseQuickAdapter.getItem(((Number) ((State.Success) state).getData()).intValue())).getUser_id();
            Iterable data = (Iterable) baseQuickAdapter.getData();
            ArrayList arrayList = new ArrayList();
            // Items are matched by user id rather than by position, so an author with several
            // posts in the list has all of them updated.
            for (Object obj2 : data) {
                if (((Dynamic) obj2).getUser_id() == user_id) {
                    arrayList.add(obj2);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Dynamic dynamic = (Dynamic) it.next();
                dynamic.set_follow(1);
                // Each item's index is looked up again with indexOf, because the filtered list
                // keeps no positions.
                baseQuickAdapter.setData(baseQuickAdapter.getData().indexOf(dynamic), dynamic);
            }
            ToastUtils2.show(dynamicListFragment.getString(R$string.follow_success));
        }
        return kj6.a;
    }
}
