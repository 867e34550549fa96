/*
 * Handles load-more results for the beautiful-name product list. On success it appends the page's
 * items to the adapter and ends the load-more as finished, or as having no more data when the page
 * is empty. On error it ends the load-more as failed. Other states are ignored.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.ProductBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.net.State;
import live.vopa.mall.fragment.BeautifulNameRVFragment;

public final class RecommendListCollector implements ValueEmitter {
    public final BeautifulNameRVFragment fragment;

    public RecommendListCollector(BeautifulNameRVFragment beautifulNameRVFragment) {
        this.fragment = beautifulNameRVFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            BaseQuickAdapter adapter = this.fragment.getAdapter();
            ProductBean productBean = (ProductBean) ((State.Success) state).getData();
            List<RecommendItemBean> items;
            if (productBean == null || (items = productBean.getData()) == null) {
                // A missing product or item list becomes an empty list, so addData runs for every
                // success.
                items = new ArrayList<>();
            }
            adapter.addData(items);
            ProductBean productBean2 = (ProductBean) ((State.Success) state).getData();
            List data = productBean2 != null ? productBean2.getData() : null;
            // A null or empty page is taken as the end of the list, so the refresh layout stops
            // offering further loads.
            if (data == null || data.isEmpty()) {
                this.fragment.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                this.fragment.getBinding().refreshLayout.finishLoadMore(true);
            }
        }
        if (state instanceof State.Error) {
            // The failure flag lets the refresh layout show that the load did not complete.
            this.fragment.getBinding().refreshLayout.finishLoadMore(false);
        }
        return UnitValue.INSTANCE;
    }
}
