/*
 * Turns each State from a wallet coin-sale flow into a new WalletUiState in the view model's
 * mainState. Loading copies the show flag into the state. Success resets fields, sends a success
 * toast and reloads wallet info. Error stores the error text and toasts it. Any other State leaves
 * the UI unchanged, and every call returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import live.vopa.base.net.State;
import live.vopa.me.R;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;
import live.vopa.me.wallet.vm.GoldCoinsViewModel$sendRechargeEffect$1;
import androidx.lifecycle.ViewModelKt;

public final class WalletStateCollector5 implements ValueEmitter {
    public final GoldCoinsViewModel viewModel;

    public WalletStateCollector5(GoldCoinsViewModel goldCoinsViewModel) {
        this.viewModel = goldCoinsViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The value is cast to State without a check, so anything else throws ClassCastException.
        State state = (State) value;
        GoldCoinsViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> uiState = viewModel.mainState;
        if (state instanceof State.Loading) {
            uiState.setValue(
                    WalletUiState.copy((WalletUiState) uiState.getValue(), ((State.Loading) state).getShow(), false, null, null, null, null,
                    null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false,
                    null, 33554430));
        } else if (state instanceof State.Success) {
            uiState.setValue(
                    WalletUiState.copy((WalletUiState) uiState.getValue(), false, false, null, new ArrayList<>(), null, null, null, null,
                    null, false, 0, false, null, false, "", "", null, null, null, null, 1, false, true, null, 2047920));
            // Success is told before reload, so the user sees it ahead of the refreshed data. The
            // wallet screen shows the toasts of the recharge effects (GoldCoinsFragment).
            tell(viewModel, ResUtils.getString(R.string.wallet_coin_sale_done));
            viewModel.loadWalletInfo();
        } else if (state instanceof State.Error) {
            String message = ((State.Error) state).getE().getMessage();
            // When the exception carries no message, the wallet_network_error string is used
            // instead, so the toast has text; requireNonNull below would throw if that string came
            // back null.
            String errorText = message == null ? ResUtils.getString(R.string.wallet_network_error) : message;
            uiState.setValue(
                    WalletUiState.copy((WalletUiState) uiState.getValue(), false, false, null, null, null, null, null, null, null, false,
                    0, false, null, false, null, null, null, null, null, null, 0, false, false, errorText, 16777214));
            tell(viewModel, Objects.requireNonNull(errorText));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Shows [message] as a toast on the wallet screen. */
    private static void tell(GoldCoinsViewModel viewModel, String message) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new GoldCoinsViewModel$sendRechargeEffect$1(viewModel, new GameRechargeEvent.ShowToastEvent(message), null), 3);
    }
}
