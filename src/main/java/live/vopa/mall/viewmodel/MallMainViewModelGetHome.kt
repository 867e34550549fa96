/*
 * Suspends until the getHome flow is fully collected by StateCollector2, index 1.
 */
package live.vopa.mall.viewmodel

import unnamed.StateCollector2

/**
 * 执行指定协程逻辑
 */
internal suspend fun MallMainViewModel.collectHome() {
    mallRepository.getHome().collect(StateCollector2(this, 1))
}
