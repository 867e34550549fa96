/*
 * Suspends until the getBalance flow is fully collected by a ViewStateCollector over this view
 * model.
 */
package live.vopa.mall.viewmodel

import unnamed.ViewStateCollector

/**
 * 执行指定协程逻辑
 */
internal suspend fun NoMoneyViewModel.collectBalance() {
    accountRepository.getBalance().collect(ViewStateCollector(this, 24))
}
