package unnamed;

import live.vopa.base.net.State;
import live.vopa.mall.viewmodel.MallViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 publishes to refreshing and any other kind to loading. In both, only a Success advances
 * the page, so a failure retries the same page. Built for a page instead (the gold-coin wallet page,
 * the VIP history page), every value goes to that page with the kind it was built with.
 */
public final class StateCollector implements FlowCollector {
    /** A screen that shows the values itself; kind tells which of its flows the value came from. */
    public interface Page {
        void onState(int kind, Object value);
    }

    public final int kind;
    public final MallViewModel viewModel;
    public final Page page;

    @Override
    public final Object emit(Object claimedSlot, Continuation currentLine) {
        Unit result;
        if (page != null) {
            page.onState(kind, claimedSlot);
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
        this.page = null;
    }

    public StateCollector(Page page, int node) {
        this.kind = node;
        this.viewModel = null;
        this.page = page;
    }
}
