package unnamed;

import live.vopa.base.net.State;
import live.vopa.base.bean.vip.VipHistory;
import live.vopa.base.bean.vip.VipHistoryMeta;
import live.vopa.mall.viewmodel.MallViewModel;
import live.vopa.me.vip.ui.VipDetailFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 publishes to refreshing and any other kind to loading. In both, only a Success advances
 * the page, so a failure retries the same page. Built for the VIP history page (kind 20), it shows
 * the loaded history page instead.
 */
public final class StateCollector implements FlowCollector {
    public final int kind;
    public final MallViewModel viewModel;
    public final VipDetailFragment historyPage;

    @Override
    public final Object emit(Object claimedSlot, Continuation currentLine) {
        Unit result;
        if (historyPage != null) {
            showHistory((State) claimedSlot);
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
    }

    public StateCollector(VipDetailFragment historyPage, int node) {
        this.kind = node;
        this.viewModel = null;
        this.historyPage = historyPage;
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
