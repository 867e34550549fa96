/*
 * Reacts to each State emitted for the mall product list and updates the fragment's status view,
 * refresh layout and adapter to match. Loading shows the status spinner only on the first load and
 * finishes a pull-to-refresh when show is false. Success fills the adapter and shows content or
 * the empty view. Error shows the error view only if no products are listed. The firstLoad flag is
 * shared with the fragment and is cleared by the first Success or Error.
 */
package unnamed;

import java.util.List;

import live.vopa.base.bean.ProductBean;
import live.vopa.base.net.State;
import live.vopa.mall.fragment.MallProductListFragment;
import kotlin.coroutines.Continuation;

public final class ProductListStateCollector implements ValueEmitter {
    public final MallProductListFragment fragment;

    public ProductListStateCollector(MallProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        State state2 = (State) state;
        boolean z = state2 instanceof State.Loading;
        MallProductListFragment fragment = this.fragment;
        List list = null;
        if (z) {
            State.Loading loading = (State.Loading) state2;
            // The full loading view appears only while firstLoad is true, so later loads with show
            // true leave the status view as it is.
            if (loading.getShow() && fragment.firstLoad) {
                ((MallFragmentProductListBinding) fragment.getBinding()).statusView.showLoading();
            }
            // A Loading with show false finishes the pull-to-refresh and passes true.
            if (!loading.getShow()) {
                ((MallFragmentProductListBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
            }
        } else if (state2 instanceof State.Success) {
            fragment.firstLoad = false;
            ProductBean productBean = (ProductBean) ((State.Success) state2).getData();
            if (productBean != null) {
                list = productBean.getData();
            }
            // A null bean or a null list is handed to the adapter as null, and then the empty view
            // is shown, the same as for an empty list.
            fragment.getProductAdapter().setNewData(list);
            if (list == null || list.isEmpty()) {
                ((MallFragmentProductListBinding) fragment.getBinding()).statusView.showEmpty();
            } else {
                ((MallFragmentProductListBinding) fragment.getBinding()).statusView.showContent();
            }
        } else if (state2 instanceof State.Error) {
            fragment.firstLoad = false;
            // Products already shown stay visible after a failed reload; the error view appears
            // only when the adapter holds nothing.
            if (fragment.getProductAdapter().getData().isEmpty()) {
                ((MallFragmentProductListBinding) fragment.getBinding()).statusView.showError();
            }
        } else if (!(state2 instanceof State.Init)) {
            WhenErrors.noBranchMatched();
            return null;
        }
        return kj6.a;
    }
}
