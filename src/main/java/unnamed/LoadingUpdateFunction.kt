package unnamed

import live.vopa.base.net.State

/**
 * The wallet detail list's state while a page of [page] loads: the detail spinner follows
 * [loading]; a refresh of the first page also shows the page spinner.
 */
class LoadingUpdateFunction(
    private val isRefresh: Boolean,
    private val loading: State.Loading<*>,
    private val page: Int,
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState = WalletUiState.copy(
        state, isRefresh && page <= 1 && loading.show, false, null, null, null, null, null, null, null, false, 0, false, null, false,
        null, null, null, null, null, null, 0, loading.show, false, null,
        // sets isLoading and isWalletDetailLoading, keeps the rest
        33554431 - 1 - 4194304,
    )
}
