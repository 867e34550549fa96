/*
 * Turns each state of the wallet overview request into a new value of the gold coin page's main
 * state flow, copied from the value current when the state arrives. Only Loading, Success and
 * Error change the flow. The success branch reads the WalletInfo payload, and the error branch
 * supplies a message even when the exception has none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import live.vopa.base.bean.wallet.WalletInfo;
import live.vopa.base.net.State;
import live.vopa.me.R$string;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;

/**
 * Writes the wallet overview (banners, whether the agent entry shows) into the gold coin page's
 * main state: loading follows the request, a success marks the page loaded and clears the error.
 */
public final class WalletOverviewCollector implements ValueEmitter {
    public final GoldCoinsViewModel viewModel;

    public WalletOverviewCollector(GoldCoinsViewModel goldCoinsViewModel) {
        this.viewModel = goldCoinsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        MutableStateFlow<WalletUiState> stateFlow = this.viewModel.mainState;
        WalletUiState current = stateFlow.getValue();
        if (state instanceof State.Loading) {
            stateFlow.setValue(WalletUiState.copy(current, ((State.Loading) state).getShow(), false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, null, 33554430));
        } else if (state instanceof State.Success) {
            // The payload is cast without a check, so a Success must carry a WalletInfo or null.
            WalletInfo info = (WalletInfo) ((State.Success) state).getData();
            // A null payload gives no banners and hides the agent entry. Boolean.TRUE.equals also
            // turns a null showAgentEntry into false instead of failing on unboxing. The banners
            // are copied into a new ArrayList, so the state does not share the response's list.
            List banners = info != null ? info.getBannerList() : null;
            boolean showAgentEntry = info != null && Boolean.TRUE.equals(info.getShowAgentEntry());
            // Sets isLoading, isLoaded, bannerList, showMyAgentEntry and error; keeps the rest.
            stateFlow.setValue(WalletUiState.copy(current, false, true, null, null, banners != null ? new ArrayList(banners) : null, null, null, null, null, false, 0, false, null, showAgentEntry, null, null, null, null, null, null, 0, false, false, null, 16769004));
        } else if (state instanceof State.Error) {
            String message = ((State.Error) state).getE().getMessage();
            // An exception with a null message shows the wallet_network_error string instead of an
            // empty error.
            String errorMessage = message != null ? message : CoroutineLauncher.getString(R$string.wallet_network_error);
            stateFlow.setValue(WalletUiState.copy(current, false, false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, errorMessage, 16777214));
        }
        return kotlin.Unit.INSTANCE;
    }
}
