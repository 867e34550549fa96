package live.vopa.me.wallet.vm

import unnamed.WalletStateCollector4

// Collects the diamond detail flow into the view model state.
internal suspend fun DiamondsViewModel.loadDiamondDetailCollect() {
    // Suspends until the detail flow completes, passing each State to WalletStateCollector4.
    walletRepository.loadDiamondDetail().collect(
        WalletStateCollector4(this)
    )
}
