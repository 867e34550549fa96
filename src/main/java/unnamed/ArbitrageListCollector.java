/*
 * Collects paged product results for the arbitrage screen. Each emitted State is cast once: a
 * Success appends its ProductBean items to the activity's adapter and then decides whether the
 * refresh layout may load another page, and an Error turns loading more off.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.ProductBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.net.State;
import live.vopa.mall.activity.MallArbitrageActivity;
import kotlin.coroutines.Continuation;

public final class ArbitrageListCollector implements ValueEmitter {
    public final MallArbitrageActivity activity;

    public ArbitrageListCollector(MallArbitrageActivity arbitrageActivity) {
        this.activity = arbitrageActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        MallArbitrageActivity arbitrageActivity = this.activity;
        if (state instanceof State.Success) {
            int defaultId = MallArbitrageActivity.DEFAULT_ID;
            BaseQuickAdapter adapter = arbitrageActivity.getAdapter();
            Object data = ((State.Success) state).getData();
            List data3 = ((ProductBean) data) == null ? null : ((ProductBean) data).getData();
            // A null bean or a null list becomes an empty list, so addData always receives a
            // non-null list.
            if (data3 == null) {
                data3 = new ArrayList();
            }
            adapter.addData(data3);
            ProductBean data5 = (ProductBean) ((State.Success) state).getData();
            List<RecommendItemBean> data4 = data5 != null ? data5.getData() : null;
            // An empty or missing page marks the end of the list and the layout shows no more
            // data. Any non-empty page keeps load-more on for the next request.
            if (data4 == null || data4.isEmpty()) {
                ((ArbitrageBinding) arbitrageActivity.getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                arbitrageActivity.getBinding().refreshLayout.setEnableLoadMore(true);
            }
        }
        // Error only stops further paging; items already in the adapter stay.
        if (state instanceof State.Error) {
            arbitrageActivity.getBinding().refreshLayout.setEnableLoadMore(false);
        }
        return kj6.a;
    }
}
