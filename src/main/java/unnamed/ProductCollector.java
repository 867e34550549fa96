/*
 * Handles the load-more results of the picture list in PictureFrameFragment. A success appends the
 * returned items to the adapter and decides whether more pages exist, and an error ends the
 * load-more as failed. Other states are ignored.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.ProductBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.net.State;
import live.vopa.mall.fragment.PictureFrameFragment;
import kotlin.coroutines.Continuation;

public final class ProductCollector implements ValueEmitter {
    public final PictureFrameFragment fragment;

    public ProductCollector(PictureFrameFragment pictureFrameFragment) {
        this.fragment = pictureFrameFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PictureFrameFragment pictureFrameFragment = this.fragment;
        State state = (State) value;
        if (state instanceof State.Success) {
            BaseQuickAdapter pictureAdapter = pictureFrameFragment.getPictureAdapter();
            State.Success success = (State.Success) state;
            ProductBean productBean = (ProductBean) success.getData();
            // A missing body or list appends an empty list, so the adapter gains no items.
            List<RecommendItemBean> data = productBean != null ? productBean.getData() : null;
            if (data == null) {
                data = new ArrayList<>();
            }
            pictureAdapter.addData(data);
            ProductBean productBean2 = (ProductBean) success.getData();
            List<RecommendItemBean> data2 = productBean2 != null ? productBean2.getData() : null;
            // An empty or missing page ends paging: the footer shows that there is no more data
            // and load-more is switched off.
            if (data2 == null || data2.isEmpty()) {
                ((MallFragmentPictureFrameBinding) pictureFrameFragment.getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
                ((MallFragmentPictureFrameBinding) pictureFrameFragment.getBinding()).refreshLayout.setEnableLoadMore(false);
            } else {
                ProductBean productBean3 = (ProductBean) success.getData();
                Integer valueOf = (productBean3 == null || (data2 = productBean3.getData()) == null) ? null : Integer.valueOf(data2.size());
                // More than 10 items means another page may follow. Ten or fewer is taken as the
                // last page, so a page of exactly 10 items stops paging.
                if (valueOf.intValue() > 10) {
                    ((MallFragmentPictureFrameBinding) pictureFrameFragment.getBinding()).refreshLayout.finishLoadMore(true);
                } else {
                    ((MallFragmentPictureFrameBinding) pictureFrameFragment.getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
                    ((MallFragmentPictureFrameBinding) pictureFrameFragment.getBinding()).refreshLayout.setEnableLoadMore(false);
                }
            }
        }
        // Failure ends the current load-more without disabling it, so load-more stays enabled for
        // another attempt.
        if (state instanceof State.Error) {
            ((MallFragmentPictureFrameBinding) pictureFrameFragment.getBinding()).refreshLayout.finishLoadMore(false);
        }
        return kj6.a;
    }
}
