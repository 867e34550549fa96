/*
 * Loads countries from the repository and suspends until a WalletStateCollector built on this view
 * model has consumed the whole flow.
 */
package live.vopa.me.wallet.vm

import unnamed.WalletStateCollector

internal suspend fun GoldCoinsViewModel.loadAgentCountries() {
    walletRepository.loadCountries().collect(
        WalletStateCollector(
            this
        )
    )
}
