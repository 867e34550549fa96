/*
 * Handles the load-more gesture on the wallet detail list by reading the fragment's current wallet
 * state and its pending refresh action, then either closing the footer or asking the gold coins
 * view model for the next page. The fragment's refreshAction field is the shared guard: this
 * listener sets it to LOAD_MORE before querying, so a gesture arriving while it is set only
 * finishes the footer.
 */
package live.vopa.me.wallet.ui.detail;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import live.vopa.me.wallet.vm.GoldCoinsViewModel;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.RootViewHolder;
import unnamed.WalletDetailBinding;
import unnamed.WalletUiState;

public final class WalletDetailRefreshListener implements OnLoadMoreListener {
    public final WalletDetailFragment fragment;

    public WalletDetailRefreshListener(WalletDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout smartRefreshLayout) {
        WalletDetailFragment fragment = (WalletDetailFragment)this.fragment;
        WalletUiState state = fragment.currentState();
        // Either a running detail load or any pending refresh action blocks a new request; for
        // example, a LOAD_MORE left from the previous swipe sends control to the else branch.
        if (!state.isWalletDetailLoading && fragment.refreshAction == WalletDetailFragment.RefreshAction.NONE) {
            // With hasMore false, the footer switches to its no-more-data state and no query is
            // made.
            if (!state.hasMore) {
                RootViewHolder binding = this.fragment.binding;
                ((WalletDetailBinding)binding).refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Set before the query, so that another load-more arriving before the result is
                // handled takes the guarded branch.
                fragment.refreshAction = WalletDetailFragment.RefreshAction.LOAD_MORE;
                RootViewHolder binding2 = this.fragment.binding;
                ((WalletDetailBinding)binding2).refreshLayout.setNoMoreData(false);
                // Pages follow fragment.currentPage, so currentPage 2 requests page 3, passed with
                // isRefresh false.
                int nextPage = fragment.currentPage + 1;
                ((GoldCoinsViewModel)fragment.viewModelLazy.getValue()).queryWalletDetail(nextPage, fragment.args().walletType, false);
            }
        } else {
            // A load is already running or another refresh action is pending.
            RootViewHolder binding3 = this.fragment.binding;
            ((WalletDetailBinding)binding3).refreshLayout.finishLoadMore(true);
        }
    }
}
