/*
 * Sends a coin sale to the repository and collects the resulting flow with a WalletStateCollector5
 * bound to this view model.
 */
package live.vopa.me.wallet.vm

import unnamed.WalletStateCollector5

internal suspend fun GoldCoinsViewModel.confirmCoinSale(
    coinAmount: Long,
    saleTarget: String,
    saleNote: String
) {
    walletRepository.saleCoin(coinAmount, saleTarget, saleNote).collect(
        WalletStateCollector5(
            this
        )
    )
}
