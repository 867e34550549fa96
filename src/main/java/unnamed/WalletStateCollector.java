/*
 * Merges each wallet data State into the view model's mainState flow by copying the current
 * WalletUiState with a few fields replaced. Loading, and any other state that is neither Success
 * nor Error, leaves mainState unchanged. Success stores the list and sets a message only when the
 * list is empty. Error stores the exception's message, or a network error string when there is
 * none.
 */
package unnamed;

import java.util.List;

import live.vopa.base.net.State;
import live.vopa.me.R$string;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;
import kotlin.coroutines.Continuation;

public final class WalletStateCollector implements ValueEmitter {
    public final GoldCoinsViewModel viewModel;

    public WalletStateCollector(GoldCoinsViewModel goldCoinsViewModel) {
        this.viewModel = goldCoinsViewModel;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        String errorMessage;
        State state = (State) obj;
        if (!(state instanceof State.Loading)) {
            if (state instanceof State.Success) {
                List list = (List) ((State.Success) state).getData();
                kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> stateFlow = this.viewModel.mainState;
                // The list goes in as the sixth argument. The final message argument is null for a
                // non-empty list and the wallet_data_empty string for a null or empty one.
                stateFlow.setValue(WalletUiState.copy(stateFlow.getValue(), false, false, null, null, null, list, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, list != null && !list.isEmpty() ? null : CoroutineLauncher.getString(R$string.wallet_data_empty), 16777182));
            } else if (state instanceof State.Error) {
                kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> stateFlow = this.viewModel.mainState;
                WalletUiState walletUiState = (WalletUiState) stateFlow.getValue();
                String message = ((State.Error) state).getE().getMessage();
                // A null exception message falls back to the wallet_network_error string, so an
                // Error always leaves message text in the state.
                if (message == null) {
                    errorMessage = CoroutineLauncher.getString(R$string.wallet_network_error);
                } else {
                    errorMessage = message;
                }
                stateFlow.setValue(WalletUiState.copy(walletUiState, false, false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, errorMessage, 16777214));
            }
        }
        // Every path returns Unit, including Loading and any unhandled state.
        return kotlin.Unit.INSTANCE;
    }
}
