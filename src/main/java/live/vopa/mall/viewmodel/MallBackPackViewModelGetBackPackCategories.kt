/*
 * Suspends until the getBackPackCategories flow, called with fixed arguments, is fully collected
 * by a BackPackCollector.
 */
package live.vopa.mall.viewmodel

import unnamed.BackPackCollector

/**
 * 执行指定协程逻辑
 */
internal suspend fun MallBackPackViewModel.collectBackPackCategories() {
    mallRepository.getBackPackCategories("2", "").collect(BackPackCollector(this, 1))
}
