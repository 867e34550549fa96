package live.vopa.mall.viewmodel

import unnamed.ResultCollector

/**
 * Buy a product and collect the result.
 */
internal suspend fun GiftFriendViewModel.collectBuyProduct(productId: String, friendId: String, giftId: String) {
    // Suspends until the flow completes; collector number 0 differs from the 1–4 used elsewhere.
    mallRepository.buyProduct(productId, friendId, giftId, 0)
        .collect(ResultCollector(this, 0))
}
