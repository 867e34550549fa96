package live.vopa.me.wallet.vm

// Collects the diamond rule flow into the view model state.
internal suspend fun DiamondsViewModel.loadDiamondRuleCollect() {
    // Suspends until the rule flow completes, passing each State to DiamondRuleCollector.
    walletRepository.loadDiamondRule().collect(DiamondRuleCollector(this))
}
