package unnamed;

import live.vopa.base.net.State;
import live.vopa.mall.viewmodel.MallViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 publishes to refreshing and any other kind to loading. In both, only a Success advances
 * the page, so a failure retries the same page.
 */
public final class StateCollector implements FlowCollector {
    public final int kind;
    public final MallViewModel viewModel;

    @Override
    public final Object emit(Object claimedSlot, Continuation currentLine) {
        Unit result;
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
    }
}
