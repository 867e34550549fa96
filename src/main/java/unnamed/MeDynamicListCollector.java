/*
 * Applies pages of dynamics to the fragment's list. Page 1 replaces the adapter data and ends the
 * refresh, while later pages are appended. The response's next value then decides between ending
 * load-more with no more data and advancing the fragment's page counter.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

import live.vopa.base.bean.DynamicListResp;
import live.vopa.base.net.State;
import live.vopa.dynamic.fragment.MeDynamicListFragment;
import kotlin.coroutines.Continuation;

public final class MeDynamicListCollector implements ValueEmitter {
    public final MeDynamicListFragment fragment;

    public MeDynamicListCollector(MeDynamicListFragment meDynamicListFragment) {
        this.fragment = meDynamicListFragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        MeDynamicListFragment meDynamicListFragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = meDynamicListFragment.getAdapter();
        if (state instanceof State.Success) {
            DynamicListResp dynamicListResp = (DynamicListResp) ((State.Success) state).getData();
            // States other than Success, and a null response, leave the list and the refresh
            // layout untouched.
            if (dynamicListResp != null) {
                if (dynamicListResp.getMeta().getPage() == 1) {
                    meDynamicListFragment.getBinding().refreshLayout.finishRefresh(true);
                    baseQuickAdapter.setNewData(dynamicListResp.getList());
                } else {
                    baseQuickAdapter.addData((Collection) dynamicListResp.getList());
                }
                // A null next ends paging; otherwise the fragment's page goes up by one (for
                // example, 1 to 2) before load-more finishes.
                if (dynamicListResp.getMeta().getNext() == null) {
                    meDynamicListFragment.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    meDynamicListFragment.setPage(meDynamicListFragment.getPage() + 1);
                    meDynamicListFragment.getBinding().refreshLayout.finishLoadMore(true);
                }
            }
        }
        return kj6.a;
    }
}
