/*
 * Handles each State from the exchange-preview request by reading the current DiamondsUiState,
 * building a new one with DiamondsUiState.copy and setting it on the view model's state flow.
 * Loading, Success and Error each pass different arguments to copy. Init leaves the state
 * untouched, and any other State subtype throws NoWhenBranchMatchedException.
 */
package unnamed;

import live.vopa.base.bean.wallet.ExchangePreviewBean;
import live.vopa.base.net.State;
import live.vopa.me.R;
import live.vopa.me.wallet.vm.DiamondsViewModel;
import kotlin.coroutines.Continuation;

/**
 * Folds each State from the exchange-preview request into the view model's DiamondsUiState.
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
            kotlinx.coroutines.flow.MutableStateFlow<DiamondsUiState> stateFlow = diamondsViewModel.state;
            DiamondsUiState uiState = stateFlow.getValue();
            // Passes the Loading show flag; while show is true the preview argument is null,
            // otherwise the current preview is passed back unchanged.
            stateFlow.setValue(DiamondsUiState.copy(uiState, ((State.Loading) state).getShow(), null, null, ((State.Loading) state).getShow() ? null : uiState.getExchangePreview(), false, 0L, null, 118));
        } else if (state instanceof State.Success) {
            kotlinx.coroutines.flow.MutableStateFlow<DiamondsUiState> stateFlow2 = diamondsViewModel.state;
            // The payload is passed as the preview argument. A null payload also passes the
            // wallet_data_empty string as the message argument; a non-null one passes null.
            stateFlow2.setValue(DiamondsUiState.copy(stateFlow2.getValue(), false, null, null, (ExchangePreviewBean) ((State.Success) state).getData(), false, 0L, ((State.Success) state).getData() == null ? CoroutineLauncher.getString(R.string.wallet_data_empty) : null, 54));
        } else if (state instanceof State.Error) {
            kotlinx.coroutines.flow.MutableStateFlow<DiamondsUiState> stateFlow3 = diamondsViewModel.state;
            DiamondsUiState uiState = stateFlow3.getValue();
            String message = ((State.Error) state).getE().getMessage();
            // Passes a null preview and the exception message, or the wallet_network_error string
            // when the exception has no message.
            stateFlow3.setValue(DiamondsUiState.copy(uiState, false, null, null, null, false, 0L, message != null ? message : CoroutineLauncher.getString(R.string.wallet_network_error), 54));
        } else if (!(state instanceof State.Init)) {
            // Reached only by a State subtype other than Loading, Success, Error or Init.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Returns Unit directly, so this emit never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
