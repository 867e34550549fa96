package live.vopa.me.wallet.vm

// Collects the confirm-exchange result flow into the view model state.
internal suspend fun DiamondsViewModel.confirmExchangeCollect(amount: String) {
    // Confirm results go through ExchangePreviewCollector, so a success clears the preview and
    // counts one more exchange.
    walletRepository.confirmExchange(amount).collect(ExchangePreviewCollector(this))
}
