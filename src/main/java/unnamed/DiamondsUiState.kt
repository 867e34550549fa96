package unnamed

import live.vopa.base.bean.wallet.ExchangeConfigBean
import live.vopa.base.bean.wallet.ExchangePreviewBean
import live.vopa.base.bean.wallet.WalletInfo

/**
 * What the diamond exchange page shows: the loading flag, the diamond wallet, the exchange rule,
 * the preview of the typed amount, whether a confirm went through, how many exchanges succeeded
 * (each success clears the input once) and the last error.
 */
data class DiamondsUiState(
    val isLoading: Boolean,
    val walletInfo: WalletInfo?,
    val exchangeConfig: ExchangeConfigBean?,
    val exchangePreview: ExchangePreviewBean?,
    val confirmSuccess: Boolean,
    val exchangeSuccessCount: Long,
    val errorMessage: String?,
) {
    companion object {
        /** [copy] for Java callers: a set bit i of [keep] keeps field i of [state] instead of the value given. */
        @JvmStatic
        fun copy(
            state: DiamondsUiState, isLoading: Boolean, walletInfo: WalletInfo?, exchangeConfig: ExchangeConfigBean?,
            exchangePreview: ExchangePreviewBean?, confirmSuccess: Boolean, exchangeSuccessCount: Long, errorMessage: String?,
            keep: Int,
        ): DiamondsUiState = DiamondsUiState(
            if (keep and 1 != 0) state.isLoading else isLoading,
            if (keep and 2 != 0) state.walletInfo else walletInfo,
            if (keep and 4 != 0) state.exchangeConfig else exchangeConfig,
            if (keep and 8 != 0) state.exchangePreview else exchangePreview,
            if (keep and 16 != 0) state.confirmSuccess else confirmSuccess,
            if (keep and 32 != 0) state.exchangeSuccessCount else exchangeSuccessCount,
            if (keep and 64 != 0) state.errorMessage else errorMessage,
        )
    }
}
