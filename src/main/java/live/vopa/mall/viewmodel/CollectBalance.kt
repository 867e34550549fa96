/*
 * Collects the balance flow with a ResultCollector built on this view model.
 */
package live.vopa.mall.viewmodel

import unnamed.ResultCollector

/**
 * Load the user's balance.
 */
internal suspend fun GiftFriendViewModel.collectBalance() {
    // Suspends the caller until the balance flow completes.
    accountRepository.getBalance()
        .collect(ResultCollector(this, 1))
}
