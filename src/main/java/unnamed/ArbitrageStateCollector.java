/*
 * Pushes each loaded product state into the arbitrage screen. For a successful State, emit hands
 * the ProductBean's item list to the activity's adapter. It shows the empty view when that list is
 * null or empty, and otherwise shows the refresh layout and buy text instead. A non-empty list
 * also has its first item posted on the "livedata_arbitrage" event bus. A Loading state whose show
 * flag is false ends the pull-to-refresh animation.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import java.util.Collection;
import java.util.List;

import live.vopa.base.bean.ProductBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.net.State;
import live.vopa.mall.activity.MallArbitrageActivity;
import kotlin.coroutines.Continuation;

public final class ArbitrageStateCollector implements ValueEmitter {
    public final MallArbitrageActivity activity;

    public ArbitrageStateCollector(MallArbitrageActivity mallArbitrageActivity) {
        this.activity = mallArbitrageActivity;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        MallArbitrageActivity mallArbitrageActivity = this.activity;
        // Each visibility check below reads success.getData() again, so a null ProductBean counts
        // the same as an empty list.
        if (state instanceof State.Success) {
            int defaultId = MallArbitrageActivity.DEFAULT_ID;
            BaseQuickAdapter adapter = mallArbitrageActivity.getAdapter();
            State.Success success = (State.Success) state;
            ProductBean data = (ProductBean) success.getData();
            RecommendItemBean bean = null;
            adapter.setNewData(data != null ? data.getData() : null);

            View emptyView = ((ArbitrageBinding) mallArbitrageActivity.getBinding()).emptyView;
            ProductBean emptyData = (ProductBean) success.getData();
            Collection emptyItems = (Collection) (emptyData != null ? emptyData.getData() : null);
            // Example: an empty list makes the empty view VISIBLE while the refresh layout and buy
            // text become GONE, and nothing is posted.
            emptyView.setVisibility(emptyItems != null && !emptyItems.isEmpty() ? View.GONE : View.VISIBLE);

            View refreshLayout = ((ArbitrageBinding) mallArbitrageActivity.getBinding()).refreshLayout;
            ProductBean refreshData = (ProductBean) success.getData();
            Collection refreshItems = (Collection) (refreshData != null ? refreshData.getData() : null);
            refreshLayout.setVisibility(refreshItems != null && !refreshItems.isEmpty() ? View.VISIBLE : View.GONE);

            View textView = ((ArbitrageBinding) mallArbitrageActivity.getBinding()).buyText;
            ProductBean textData = (ProductBean) success.getData();
            Collection textItems = (Collection) (textData != null ? textData.getData() : null);
            textView.setVisibility(textItems != null && !textItems.isEmpty() ? View.VISIBLE : View.GONE);

            ProductBean postData = (ProductBean) success.getData();
            Collection col = (Collection) (postData != null ? postData.getData() : null);
            // Inside this branch the list has at least one element, so items.get(0) cannot run
            // past the end.
            if (col != null && !col.isEmpty()) {
                Observable observable = LiveEventBus.get("livedata_arbitrage");
                ProductBean firstData = (ProductBean) success.getData();
                if (firstData != null) {
                    List<RecommendItemBean> items = firstData.getData();
                    if (items != null) {
                        bean = items.get(0);
                    }
                }
                observable.post(bean);
            }
        }
        // Only a Loading state with show false stops the refresh, passing true as its success
        // flag; a Loading state with show true leaves the spinner running.
        if ((state instanceof State.Loading) && !((State.Loading) state).getShow()) {
            mallArbitrageActivity.getBinding().refreshLayout.finishRefresh(true);
        }
        // Unit.INSTANCE is the value handed back for this Continuation-based emit.
        return Unit.INSTANCE;
    }
}
