/*
 * Turns each emitted wallet State into an update of the view model's DiamondsUiState. A success
 * stores the wallet info and a message that is set only when the data is null. An error clears the
 * wallet info and stores the exception's message or a fallback string. Any other State leaves the
 * UI state as it is. Every call returns Unit.
 */
package unnamed;

import live.vopa.base.bean.wallet.WalletInfo;
import live.vopa.base.net.State;
import live.vopa.me.R;
import live.vopa.me.wallet.vm.DiamondsViewModel;
import kotlin.coroutines.Continuation;

public final class WalletStateCollector4 implements ValueEmitter {
    public final DiamondsViewModel viewModel;

    public WalletStateCollector4(final DiamondsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final State state = (State)o;
        // For a success with null data, walletInfo is null and the wallet_data_empty string
        // becomes the message. Non-null data clears the message.
        if (state instanceof State.Success) {
            final kotlinx.coroutines.flow.MutableStateFlow<DiamondsUiState> state2 = this.viewModel.state;
            final DiamondsUiState current = state2.getValue();
            final State.Success success = (State.Success)state;
            final WalletInfo walletInfo = (WalletInfo)success.getData();
            String emptyMessage;
            if (success.getData() == null) {
                emptyMessage = CoroutineLauncher.getString(R.string.wallet_data_empty);
            }
            else {
                emptyMessage = null;
            }
            state2.setValue(DiamondsUiState.copy(current, false, walletInfo, null, null, false, 0L, emptyMessage, 60));
        }
        else if (state instanceof State.Error) {
            final kotlinx.coroutines.flow.MutableStateFlow<DiamondsUiState> state3 = this.viewModel.state;
            final DiamondsUiState current2 = state3.getValue();
            // A null exception message falls back to the wallet_network_error string, so the error
            // state always carries some text.
            final String message = ((State.Error)state).getE().getMessage();
            String errorMessage;
            if ((errorMessage = message) == null) {
                errorMessage = CoroutineLauncher.getString(R.string.wallet_network_error);
            }
            state3.setValue(DiamondsUiState.copy(current2, false, null, null, null, false, 0L, errorMessage, 62));
        }
        return kotlin.Unit.INSTANCE;
    }
}
