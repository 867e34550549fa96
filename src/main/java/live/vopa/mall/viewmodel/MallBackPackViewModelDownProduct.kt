/*
 * Suspends until the downProduct flow for productId is fully collected by a BackPackCollector over
 * this view model.
 */
package live.vopa.mall.viewmodel

import unnamed.BackPackCollector

/**
 * 执行指定协程逻辑
 *
 *
 * @param productId 商品id
 */
internal suspend fun MallBackPackViewModel.collectDownProduct(productId: String) {
    mallRepository.downProduct(productId).collect(BackPackCollector(this, 0))
}
