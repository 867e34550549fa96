/*
 * Suspends until the getCategories flow is fully collected by StateCollector2, index 0.
 */
package live.vopa.mall.viewmodel

import unnamed.StateCollector2

/**
 * 执行指定协程逻辑
 */
internal suspend fun MallMainViewModel.collectCategories() {
    mallRepository.getCategories("1", "").collect(StateCollector2(this, 0))
}
