package unnamed;

import live.vopa.base.bean.wallet.ExchangePreviewBean;
import live.vopa.base.net.State;
import live.vopa.me.R;
import live.vopa.me.wallet.vm.DiamondsViewModel;
import kotlin.coroutines.Continuation;

/**
 * Folds each State from the exchange-preview request into the view model's ExchangeUiState.
 */
public final class WalletExchangeCollector implements ValueEmitter {
    public final DiamondsViewModel viewModel;

    public WalletExchangeCollector(DiamondsViewModel diamondsViewModel) {
        this.viewModel = diamondsViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State state = (State) value;
        boolean z = state instanceof State.Loading;
        DiamondsViewModel diamondsViewModel = this.viewModel;
        if (z) {
            kotlinx.coroutines.flow.g stateFlow = diamondsViewModel.state;
            ExchangeUiState uiState = (ExchangeUiState) stateFlow.getValue();
            // Loading copies its show flag into the state. The preview is cleared while a visible
            // loading indicator shows and kept otherwise.
            stateFlow.i(null, ExchangeUiState.copy(uiState, false, null, null, ((State.Loading) state).getShow() ? null : uiState.preview, ((State.Loading) state).getShow(), 0L, null, 975));
        } else if (state instanceof State.Success) {
            kotlinx.coroutines.flow.g stateFlow2 = diamondsViewModel.state;
            // Success stores the data as the preview. Null data sets the empty-data message, and
            // non-null data clears the message.
            stateFlow2.i(null, ExchangeUiState.copy((ExchangeUiState) stateFlow2.getValue(), false, null, null, (ExchangePreviewBean) ((State.Success) state).getData(), false, 0L, ((State.Success) state).getData() == null ? CoroutineLauncher.getString(R.string.wallet_data_empty) : null, 463));
        } else if (state instanceof State.Error) {
            kotlinx.coroutines.flow.g stateFlow3 = diamondsViewModel.state;
            ExchangeUiState uiState = (ExchangeUiState) stateFlow3.getValue();
            String message = ((State.Error) state).getE().getMessage();
            // Error clears the preview and shows the exception message, or the network error
            // string when the message is null.
            stateFlow3.i(null, ExchangeUiState.copy(uiState, false, null, null, null, false, 0L, message != null ? message : CoroutineLauncher.getString(R.string.wallet_network_error), 463));
        } else if (!(state instanceof State.Init)) {
            ModeDispatcher.throwNoWhenBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }
}
