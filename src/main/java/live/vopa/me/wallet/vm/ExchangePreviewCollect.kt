package live.vopa.me.wallet.vm

import unnamed.WalletExchangeCollector

// Collects the exchange preview flow into the view model state.
internal suspend fun DiamondsViewModel.exchangePreviewCollect(amount: String) {
    // collect suspends until the preview flow completes, keeping the calling coroutine busy
    // meanwhile.
    walletRepository.exchangePreview(amount).collect(WalletExchangeCollector(this))
}
