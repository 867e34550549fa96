/*
 * Turns each State value from a flow into updates on a BeautifulNameRVFragment's product list
 * screen. On Success it passes the ProductBean's list to the adapter and makes the empty view and
 * the refresh layout mirror each other, so only one is visible. On a Loading whose show flag is
 * false it plays just the refresh layout's animation. Every call returns kj6.a, whatever the
 * state.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

import live.vopa.base.bean.ProductBean;
import live.vopa.base.net.State;
import live.vopa.mall.fragment.BeautifulNameRVFragment;
import kotlin.coroutines.Continuation;

public final class BeautifulNameObserver implements ValueEmitter {
    public final BeautifulNameRVFragment fragment;

    public BeautifulNameObserver(BeautifulNameRVFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State it = (State)value;
        BeautifulNameRVFragment var = this.fragment;
        if (it instanceof State.Success) {
            BaseQuickAdapter adapter = var.getAdapter();
            State.Success success = (State.Success) it;
            ProductBean data = (ProductBean) success.getData();
            // A null ProductBean sends null to setNewData, so the adapter is cleared rather than
            // left with the previous page.
            adapter.setNewData(data != null ? data.getData() : null);
            View emptyView = var.getBinding().emptyView;
            ProductBean emptyData = (ProductBean) success.getData();
            Collection items = (Collection) (emptyData != null ? emptyData.getData() : null);
            // 8 and 0 are View.GONE and View.VISIBLE: a null or empty list shows the empty view,
            // and a list with one or more items hides it.
            emptyView.setVisibility(items != null && !items.isEmpty() ? 8 : 0);
            View refreshLayout = var.getBinding().refreshLayout;
            ProductBean refreshData = (ProductBean) success.getData();
            Collection refreshItems = (Collection) (refreshData != null ? refreshData.getData() : null);
            // This is the inverse of the empty view test, so a list of 3 items shows the refresh
            // layout and an empty or null list hides it.
            refreshLayout.setVisibility(refreshItems == null || refreshItems.isEmpty() ? 8 : 0);
        }

        // A Loading with show true changes nothing here; only a silent load triggers the refresh
        // animation, with no refresh callback.
        if (it instanceof State.Loading && !((State.Loading)it).getShow()) {
            var.getBinding().refreshLayout.autoRefreshAnimationOnly();
        }

        return kj6.a;
    }
}
