/*
 * Collects product-page load results for the mall fragment's paging. On success it appends the
 * returned products to the adapter and settles the refresh layout's load-more state from the page
 * size. On error it ends load-more as failed. Any other state leaves the list and the layout
 * untouched.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.ProductBean;
import live.vopa.base.net.State;
import live.vopa.mall.fragment.MallProductListFragment;

public final class MallProductListCollector implements ValueEmitter {
    public final MallProductListFragment fragment;

    public MallProductListCollector(MallProductListFragment mallProductListFragment) {
        this.fragment = mallProductListFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        boolean z = state instanceof State.Success;
        MallProductListFragment mallProductListFragment = this.fragment;
        if (z) {
            BaseQuickAdapter baseQuickAdapter = mallProductListFragment.getProductAdapter();
            State.Success success = (State.Success) state;
            ProductBean productBean = (ProductBean) success.getData();
            List data = productBean != null ? productBean.getData() : null;
            // A missing bean or list still calls addData, with an empty list.
            if (data == null) {
                data = new ArrayList();
            }
            baseQuickAdapter.addData(data);
            ProductBean productBean2 = (ProductBean) success.getData();
            List data2 = productBean2 != null ? productBean2.getData() : null;
            // An empty page means there is no more data, so load-more is finished and disabled.
            if (data2 == null || data2.isEmpty()) {
                ((MallFragmentProductListBinding) mallProductListFragment.getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
                ((MallFragmentProductListBinding) mallProductListFragment.getBinding()).refreshLayout.setEnableLoadMore(false);
            } else {
                ProductBean productBean3 = (ProductBean) success.getData();
                List data3 = productBean3 != null ? productBean3.getData() : null;
                // Only a page of more than 10 items keeps paging open. With 11 items
                // finishLoadMore(true) is called, while with exactly 10 load-more is marked as
                // having no more data and disabled.
                if ((data3 != null ? data3.size() : 0) > 10) {
                    ((MallFragmentProductListBinding) mallProductListFragment.getBinding()).refreshLayout.finishLoadMore(true);
                } else {
                    ((MallFragmentProductListBinding) mallProductListFragment.getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
                    ((MallFragmentProductListBinding) mallProductListFragment.getBinding()).refreshLayout.setEnableLoadMore(false);
                }
            }
        }
        // finishLoadMore(false) reports the load as failed but does not disable load-more, so the
        // user can pull again.
        if (state instanceof State.Error) {
            ((MallFragmentProductListBinding) mallProductListFragment.getBinding()).refreshLayout.finishLoadMore(false);
        }
        return UnitValue.INSTANCE;
    }
}
