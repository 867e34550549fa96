/*
 * Collects the repository's loadGoldOrDiamond flow with a WalletOverviewCollector bound to this
 * view model, suspending until the flow completes.
 */
package live.vopa.me.wallet.vm

import unnamed.WalletOverviewCollector

internal suspend fun GoldCoinsViewModel.loadWalletOverview() {
    walletRepository.loadGoldOrDiamond().collect(
        WalletOverviewCollector(
            this
        )
    )
}
