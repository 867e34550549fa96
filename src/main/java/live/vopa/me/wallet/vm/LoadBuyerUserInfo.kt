/*
 * Fetches user info for the given id and hands each emission to a WalletStateCollector2 holding
 * this view model.
 */
package live.vopa.me.wallet.vm

import unnamed.WalletStateCollector2

internal suspend fun GoldCoinsViewModel.loadBuyerUserInfo(
    targetId: String
) {
    walletRepository.loadUserInfo(targetId).collect(
        WalletStateCollector2(
            this
        )
    )
}
