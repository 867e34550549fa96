/*
 * Collects network State values for PictureFrameFragment. A Success fills the picture adapter and
 * shows either the empty view or the refresh list. It then posts the selected item on a
 * LiveEventBus channel chosen by the fragment type. A Loading whose show flag is false ends the
 * pull-to-refresh.
 */
package unnamed;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Collection;
import java.util.List;

import live.vopa.base.bean.ProductBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.net.State;
import live.vopa.mall.fragment.PictureFrameFragment;
import kotlin.coroutines.Continuation;

public final class ProductStateCollector implements ValueEmitter {

	public final PictureFrameFragment fragment;

	public ProductStateCollector(PictureFrameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		View actual;
		int visibility;
		State state = (State) value;

		if (state instanceof State.Success) {
			List<RecommendItemBean> data = null;

			fragment.getPictureAdapter().setNewData(((ProductBean) ((State.Success) state).getData()) != null ? ((ProductBean) ((State.Success) state).getData()).getData() : null);
			actual = ((MallFragmentPictureFrameBinding) fragment.getBinding()).emptyView;

			Collection collection = ((ProductBean) ((State.Success) state).getData()) != null ? ((ProductBean) ((State.Success) state).getData()).getData() : null;
			// 0 is View.VISIBLE and 8 is View.GONE, so the empty view appears only for a null or
			// empty list.
			actual.setVisibility((collection == null || collection.isEmpty()) ? 0 : 8);

			actual = ((MallFragmentPictureFrameBinding) fragment.getBinding()).refreshLayout;

			Collection collection2 = ((ProductBean) ((State.Success) state).getData()) != null ? ((ProductBean) ((State.Success) state).getData()).getData() : null;
			if (collection2 == null || collection2.isEmpty()) {
				visibility = 8;
			} else {
				List<RecommendItemBean> data3 = ((ProductBean) ((State.Success) state).getData()) != null ? ((ProductBean) ((State.Success) state).getData()).getData() : null;
				Integer size = data3 != null ? data3.size() : null;
				// The same list was just found non-empty, so size is not null here and is above 0.
				visibility = size > 0 ? 0 : 8;
			}

			actual.setVisibility(visibility);

			RecommendItemBean recommendItem;

			if (((ProductBean) ((State.Success) state).getData()) != null) {
				data = ((ProductBean) ((State.Success) state).getData()).getData();
			}
			// A null or empty result posts a placeholder item with id -1, so listeners still
			// receive a value.
			if (data == null || data.isEmpty()) {
				recommendItem = new RecommendItemBean();
				recommendItem.setId(-1);
			} else {
				// selectedPosition must be a valid index into the new list, or get throws.
				int i = fragment.getPictureAdapter().selectedPosition;
				recommendItem = data.get(i);
			}

			// Types other than these three post nothing.
			if (Equality.areEqual(fragment.type, "tag_nobility") || Equality.areEqual(fragment.type, "tag_all")) {
				LiveEventBus.get("livedata_product_all", RecommendItemBean.class).post(recommendItem);
			} else if (Equality.areEqual(fragment.type, "tag_discount")) {
				LiveEventBus.get("livedata_product_discount", RecommendItemBean.class).post(recommendItem);
			}
		}

		if (state instanceof State.Loading && !((State.Loading) state).getShow()) {
			((MallFragmentPictureFrameBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
		}

		// Always returns Unit.INSTANCE; the continuation is not used.
		return Unit.INSTANCE;
	}
}
