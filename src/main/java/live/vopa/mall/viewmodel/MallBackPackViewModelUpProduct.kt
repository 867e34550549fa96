/*
 * Suspends until the upProduct flow for productId is fully collected by a BackPackCollector tagged
 * 2.
 */
package live.vopa.mall.viewmodel

import unnamed.BackPackCollector

/**
 * 执行指定协程逻辑
 *
 *
 * @param productId 商品id
 */
internal suspend fun MallBackPackViewModel.collectUpProduct(productId: String) {
    mallRepository.upProduct(productId).collect(BackPackCollector(this, 2))
}
