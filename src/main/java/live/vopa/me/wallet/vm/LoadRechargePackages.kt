/*
 * Loads recharge packages and collects them with a WalletStateCollector3 built from this view
 * model and the given list.
 */
package live.vopa.me.wallet.vm

import unnamed.WalletStateCollector3

internal suspend fun GoldCoinsViewModel.loadRechargePackages(
    code: java.util.ArrayList<Any>
) {
    // The code list is never passed to the repository; only the collector receives it.
    walletRepository.loadRechargePackages().collect(
        WalletStateCollector3(
            this,
            code
        )
    )
}
