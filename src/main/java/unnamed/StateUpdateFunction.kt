package unnamed

import live.vopa.base.net.State
import live.vopa.me.R

/**
 * The wallet detail list's state after a page of [page] failed (kind 5): spinners off, the
 * failure's message (or the generic network one) as the error; the list shown stays.
 */
class StateUpdateFunction(
    private val page: Int,
    private val error: State.Error,
    private val kind: Int,
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState = WalletUiState.copy(
        state, false, false, null, null, null, null, null, null, null, false, 0, false, null, false,
        null, null, null, null, null, null, 0, false, false, error.e.message ?: ResUtils.getString(R.string.wallet_network_error),
        // sets isLoading, isWalletDetailLoading and error, keeps the rest
        33554431 - 1 - 4194304 - 16777216,
    )
}
