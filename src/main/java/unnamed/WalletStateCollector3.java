/*
 * Collects network states for the gold coin recharge list and folds them into the view model's
 * main UI state. Loading turns the loading flag on only when the current list is empty and the
 * state asks to be shown; success hands the converted package list to the view model; an error
 * clears loading and sets an error message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.net.State;
import live.vopa.me.R$string;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;
import kotlin.coroutines.Continuation;

public final class WalletStateCollector3 implements ValueEmitter {
    public final GoldCoinsViewModel viewModel;
    public final ArrayList currentList;

    public WalletStateCollector3(GoldCoinsViewModel goldCoinsViewModel, ArrayList arrayList) {
        this.viewModel = goldCoinsViewModel;
        this.currentList = arrayList;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        State state = (State) object;
        ArrayList currentList = this.currentList;
        GoldCoinsViewModel viewModel = this.viewModel;
        if (state instanceof State.Loading) {
            // Only show the loading state while nothing has been listed yet.
            kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> mainState = viewModel.mainState;
            // An empty list with a show request sets the flag to true; a non-empty list always
            // gives false.
            mainState.setValue(WalletUiState.copy(mainState.getValue(), currentList.isEmpty() && ((State.Loading) state).getShow(), false, null, null,
                    null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0,
                    false, false, null, 33554430));
        } else if (state instanceof State.Success) {
            List data = (List) ((State.Success) state).getData();
            // A null payload is treated as an empty list before conversion.
            List list = data == null ? kotlin.collections.CollectionsKt.emptyList() : data;
            viewModel.applyRechargePackages(GoldCoinsViewModel.access$toRechargeBeans(list));
        } else if (state instanceof State.Error) {
            kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> mainState = viewModel.mainState;
            WalletUiState value = (WalletUiState) mainState.getValue();
            String message;
            // With nothing listed yet, the exception message is used, or the localized network
            // error text when it has none; with items listed, the previous error is kept.
            if (currentList.isEmpty()) {
                message = ((State.Error) state).getE().getMessage();
                if (message == null) {
                    message = CoroutineLauncher.getString(R$string.wallet_network_error);
                }
            } else {
                message = value.error;
            }
            // Loading is switched off in this copy and the chosen message is stored.
            mainState.setValue(WalletUiState.copy(value, false, false, null, null, null, null, null, null, null, false, 0, false, null, false,
                    null, null, null, null, null, null, 0, false, false, message, 16646142));
        }
        return kotlin.Unit.INSTANCE;
    }
}
