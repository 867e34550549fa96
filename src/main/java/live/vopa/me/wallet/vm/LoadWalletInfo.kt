/*
 * Loads wallet info and suspends until a WalletInfoCollector built on this view model finishes
 * collecting the flow.
 */
package live.vopa.me.wallet.vm

import unnamed.WalletInfoCollector

internal suspend fun GoldCoinsViewModel.loadWalletInfo() {
    walletRepository.loadWalletInfo().collect(
        WalletInfoCollector(
            this
        )
    )
}
