/*
 * Receives each state of the wallet request and rewrites the gold coin page's main state flow
 * through WalletUiState.copy, starting from the value current at that moment. Loading, Success and
 * Error each produce one new value; any other state leaves the flow unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import live.vopa.base.net.State;
import live.vopa.me.R$string;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;

/**
 * Follows the user wallet request in the gold coin page's main state (the repository itself
 * stores the wallet on success): loading follows the request, a failure keeps its message.
 */
public final class WalletInfoCollector implements ValueEmitter {
    public final GoldCoinsViewModel viewModel;

    public WalletInfoCollector(GoldCoinsViewModel goldCoinsViewModel) {
        this.viewModel = goldCoinsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        MutableStateFlow<WalletUiState> stateFlow = this.viewModel.mainState;
        WalletUiState current = stateFlow.getValue();
        // The Loading state's show value is what the page's loading flag receives, so a Loading
        // with show false sets no visible loading.
        if (state instanceof State.Loading) {
            stateFlow.setValue(WalletUiState.copy(current, ((State.Loading) state).getShow(), false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, null, 33554430));
        } else if (state instanceof State.Success) {
            stateFlow.setValue(WalletUiState.copy(current, false, false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, null, 16777214));
        } else if (state instanceof State.Error) {
            String message = ((State.Error) state).getE().getMessage();
            // An exception without a message falls back to the localized wallet_network_error
            // text, so a failure never writes a null error. For example, a bare IOException shows
            // that string.
            String errorMessage = message != null ? message : CoroutineLauncher.getString(R$string.wallet_network_error);
            stateFlow.setValue(WalletUiState.copy(current, false, false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, errorMessage, 16777214));
        }
        // Returning Unit directly means emit completes without suspending.
        return kotlin.Unit.INSTANCE;
    }
}
