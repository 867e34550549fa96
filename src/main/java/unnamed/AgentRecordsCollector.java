/*
 * Turns the loading, success and error states of a paged agent-record request into new values of
 * the view model's main UI state. Each emit copies the current WalletUiState with this collector's
 * page, keyword and loading choice, so a collector belongs to one request. States of other types
 * leave the UI state untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.wallet.AgentPageData;
import live.vopa.base.net.State;
import live.vopa.me.R;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;

public final class AgentRecordsCollector implements ValueEmitter {

    public final GoldCoinsViewModel viewModel;

    /**
     * This is the page requested. A value of 1 or less means a first page whose records replace
     * the list, and larger pages append to it.
     */
    public final int page;

    public final String keyword;

    public final boolean showLoading;

    public AgentRecordsCollector(int page, String keyword, GoldCoinsViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.page = page;
        this.showLoading = showLoading;
        this.keyword = keyword;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        GoldCoinsViewModel model = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow<WalletUiState> uiState = model.mainState;
        if (state instanceof State.Loading) {
            WalletUiState walletUiState = (WalletUiState) uiState.getValue();
            // The list is cleared and hasMore reset to true only when page is 1 or less and the
            // loading state asks to be shown. For example, page 3 keeps the current items and the
            // current hasMore.
            uiState.setValue(WalletUiState.copy(walletUiState, this.showLoading && ((State.Loading) state).getShow(), false, null, null, null, null, null, null, this.page <= 1 && ((State.Loading) state).getShow() ? new ArrayList() : walletUiState.agentItems, false, this.page, this.page > 1 || !((State.Loading) state).getShow() ? walletUiState.agentHasMore : true, this.keyword, false, null, null, null, null, null, null, 0, false, false, null, 33547006));
        } else if (state instanceof State.Success) {
            AgentPageData agentPageData = (AgentPageData) ((State.Success) state).getData();
            List records = agentPageData != null ? agentPageData.getRecords() : null;
            if (records == null) {
                records = EmptyList.INSTANCE;
            }
            // On page 1 the new records become the whole list. On page 2, 20 held items plus 20
            // new ones give a fresh list of 40, built as a copy so the list held in the state is
            // not changed in place.
            List arrayList = this.page <= 1 ? new ArrayList((Collection) records) : new ArrayList((Collection) uiState.getValue().agentItems);
            if (this.page > 1) {
                arrayList.addAll((Collection) records);
            }
            // With page data, more pages exist while page is below pages: page 2 of 3 gives true
            // and page 3 of 3 gives false. Without page data, records is the empty list, so the
            // size test gives false.
            boolean hasMore = agentPageData != null ? this.page < agentPageData.getPages() : records.size() >= 20;
            WalletUiState walletUiState2 = (WalletUiState) uiState.getValue();
            uiState.setValue(WalletUiState.copy(walletUiState2, false, false, null, null, null, null, null, null, arrayList, true, this.page, hasMore, this.keyword, false, null, null, null, null, null, null, 0, false, false, agentPageData == null ? CoroutineLauncher.getString(R.string.wallet_data_empty) : null, 16769278));
        } else if (state instanceof State.Error) {
            WalletUiState walletUiState3 = (WalletUiState) uiState.getValue();
            boolean loaded = walletUiState3.isAgentOrderLoaded;
            // A null exception message falls back to the network-error string. The loaded flag is
            // carried over from the current state.
            String errorMessage = ((State.Error) state).getE().getMessage();
            if (errorMessage == null) {
                errorMessage = CoroutineLauncher.getString(R.string.wallet_network_error);
            }
            uiState.setValue(WalletUiState.copy(walletUiState3, false, false, null, null, null, null, null, null, null, loaded, 0, false, null, false, null, null, null, null, null, null, 0, false, false, errorMessage, 16776702));
        }
        return kotlin.Unit.INSTANCE;
    }
}
