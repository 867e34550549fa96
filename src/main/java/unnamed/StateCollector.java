package unnamed;

import live.vopa.base.net.State;
import live.vopa.base.bean.vip.VipHistory;
import live.vopa.base.bean.vip.VipHistoryMeta;
import live.vopa.mall.viewmodel.MallViewModel;
import live.vopa.me.vip.ui.VipDetailFragment;
import live.vopa.me.wallet.ui.GoldCoinsFragment;
import live.vopa.base.pay.google.GooglePayManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 publishes to refreshing and any other kind to loading. In both, only a Success advances
 * the page, so a failure retries the same page. Built for the VIP history page (kind 20), it shows
 * the loaded history page instead; built for the gold-coin page, it serves that page (showGoldCoins).
 */
public final class StateCollector implements FlowCollector {
    public final int kind;
    public final MallViewModel viewModel;
    public final VipDetailFragment historyPage;
    public final GoldCoinsFragment goldCoins;

    @Override
    public final Object emit(Object claimedSlot, Continuation currentLine) {
        Unit result;
        if (historyPage != null) {
            showHistory((State) claimedSlot);
            return Unit.INSTANCE;
        }
        if (goldCoins != null) {
            showGoldCoins(claimedSlot);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0: {
                State state = (State) claimedSlot;
                viewModel.refreshing.setValue(state);
                if (state instanceof State.Success) {
                    viewModel.page++;
                }
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                State state = (State) claimedSlot;
                viewModel.loading.setValue(state);
                if (state instanceof State.Success) {
                    viewModel.page++;
                }
                result = Unit.INSTANCE;
                return result;
            }
        }
    }

    public StateCollector(MallViewModel viewModel, int node) {
        this.kind = node;
        this.viewModel = viewModel;
        this.historyPage = null;
        this.goldCoins = null;
    }

    public StateCollector(VipDetailFragment historyPage, int node) {
        this.kind = node;
        this.viewModel = null;
        this.historyPage = historyPage;
        this.goldCoins = null;
    }

    public StateCollector(GoldCoinsFragment goldCoins, int node) {
        this.kind = node;
        this.viewModel = null;
        this.historyPage = null;
        this.goldCoins = goldCoins;
    }

    /**
     * The gold-coin page, by kind: 0 the user's coin-agent flag (agent entries, tabs and button
     * follow a change), 1 whether a Play purchase runs (loading shown meanwhile), 2 a recharge
     * effect (a toast, or the purchase to start), 3 the wallet state (the buy button), any other
     * the user's coins (a successful answer reloads the wallet overview).
     */
    private void showGoldCoins(Object value) {
        GoldCoinsFragment fragment = goldCoins;
        switch (kind) {
            case 0: {
                boolean agent = value instanceof Integer && (Integer) value == 1;
                if (fragment.isCoinAgent() == agent) {
                    return;
                }
                fragment.setCoinAgent(agent);
                fragment.updateAgentVisibility();
                fragment.updateTabLayoutWidth();
                TabFragmentAdapter2 adapter = fragment.getPagerAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                fragment.updateBuyButton(fragment.getViewModel().mainStateFlow.getValue());
                return;
            }
            case 1:
                fragment.setLoading(Boolean.TRUE.equals(value));
                return;
            case 2:
                if (value instanceof GameRechargeEvent.ShowToastEvent) {
                    ToastUtils2.show(((GameRechargeEvent.ShowToastEvent) value).getMessage());
                } else if (value instanceof GameRechargeEvent.PurchaseRequested) {
                    GameRechargeEvent.PurchaseRequested event = (GameRechargeEvent.PurchaseRequested) value;
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        return;
                    }
                    // While a purchase already runs no second one starts; only the loading shows.
                    if (GooglePayManager.INSTANCE.getPurchasing().getValue()) {
                        fragment.setLoading(true);
                        return;
                    }
                    // The pending fields are set first: the pay events are matched against them.
                    fragment.setPendingPayment(true);
                    fragment.setPendingProductId(event.getProductId());
                    fragment.setPendingPayMoney(event.getPayMoney());
                    fragment.setPendingGoldNum(event.getGoldNum());
                    GooglePayManager.INSTANCE.purchase(activity, event.getProductId());
                }
                return;
            case 3:
                fragment.updateBuyButton((WalletUiState) value);
                return;
            default:
                if (value instanceof State.Success) {
                    fragment.getViewModel().loadWalletOverview();
                }
        }
    }

    /**
     * The first page replaces the list and a later one is appended; loading more stops after the
     * last page. A failure ends the refresh or load-more as failed. Nothing requested yet (null)
     * and loading change nothing.
     */
    private void showHistory(State state) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ((live.vopa.me.databinding.VipDetailDialogBinding) historyPage.getBinding()).refreshLayout;
        if (state instanceof State.Success) {
            VipHistory history = (VipHistory) ((State.Success) state).getData();
            java.util.List list = history != null ? history.getList() : java.util.Collections.emptyList();
            VipHistoryMeta meta = history != null ? history.getMeta() : null;
            int page = meta != null ? meta.getPage() : historyPage.getStartPage();
            if (page <= 1) {
                historyPage.getAdapter().setList(list);
            } else {
                historyPage.getAdapter().addData(list);
            }
            historyPage.setStartPage(page);
            refreshLayout.finishRefresh();
            if (meta == null || page >= meta.getLastPage()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else if (state instanceof State.Error) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }
}
