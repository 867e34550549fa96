/*
 * Maps wallet loading results onto the gold coins view model's main UI state flow. For Loading,
 * the first flag comes from the state's show value. For Success, the buyer info is stored, or an
 * empty-data message if there is none. For Error, the exception message is stored, or a fallback
 * network-error text. Each branch writes a copy of the current state, and any other state leaves
 * the flow unchanged.
 */
package unnamed;

import live.vopa.base.bean.wallet.BuyerUserInfo;
import live.vopa.base.net.State;
import live.vopa.me.R;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;

public final class WalletStateCollector2 implements ValueEmitter {
    public final GoldCoinsViewModel viewModel;

    public WalletStateCollector2(GoldCoinsViewModel goldCoinsViewModel) {
        this.viewModel = goldCoinsViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        boolean z = state instanceof State.Loading;
        GoldCoinsViewModel goldCoinsViewModel = this.viewModel;
        if (z) {
            kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> mainState = goldCoinsViewModel.mainState;
            mainState.setValue(WalletUiState.copy(mainState.getValue(), ((State.Loading) state).getShow(), false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, null, 33554430));
        } else if (state instanceof State.Success) {
            BuyerUserInfo buyerUserInfo = (BuyerUserInfo) ((State.Success) state).getData();
            kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> mainState = goldCoinsViewModel.mainState;
            // A null payload sets the wallet_data_empty text. A non-null payload passes null for
            // that message argument.
            mainState.setValue(WalletUiState.copy(mainState.getValue(), false, false, null, null, null, null, buyerUserInfo, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, buyerUserInfo == null ? CoroutineLauncher.getString(R.string.wallet_data_empty) : null, 16777150));
        } else if (state instanceof State.Error) {
            kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> gVar3 = goldCoinsViewModel.mainState;
            WalletUiState walletUiState = (WalletUiState) gVar3.getValue();
            String message = ((State.Error) state).getE().getMessage();
            // An exception with no message falls back to the wallet_network_error string.
            gVar3.setValue(WalletUiState.copy(walletUiState, false, false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, message == null ? CoroutineLauncher.getString(R.string.wallet_network_error) : message, 16777150));
        }
        return kotlin.Unit.INSTANCE;
    }
}
