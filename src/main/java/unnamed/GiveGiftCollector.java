/*
 * Collects flow values for GiveGiftViewModel, with the type code choosing the handling. Type 0
 * stores a non-null string in the view model state. Type 1 refreshes data when the state has a CP
 * gift. Any other type dispatches an action that wraps the value as a Selection2 with code 22.
 * Every branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.room.gift.contacts.GiveGiftViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GiveGiftCollector implements FlowCollector {
    public final GiveGiftViewModel viewModel;
    public final int type;

    public GiveGiftCollector(GiveGiftViewModel giveGiftViewModel, int i) {
        this.type = i;
        this.viewModel = giveGiftViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        switch (this.type) {

            case 0:
                String str = (String) obj;
                // A null string leaves the state unchanged.
                if (str != null) {
                    MutableStateFlow mutableStateFlow = this.viewModel.state;
                    Object value;
                    // The compare-and-set retry loop re-reads the state and rebuilds the copy
                    // whenever another writer changed it in between, so concurrent updates are not
                    // lost.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, UiState3.copyWithChanges$default((UiState3) value, false, str, null, null, null, 0, 0, null, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, 8388605)));
                }
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).longValue();
                GiveGiftViewModel viewModel = this.viewModel;
                if (((UiState3) viewModel.state.getValue()).hasCpGift()) {
                    viewModel.refreshData();
                }
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(new ActionDispatcher3((Selection2) obj, 22));
                return Unit.INSTANCE;
        }
    }
}
