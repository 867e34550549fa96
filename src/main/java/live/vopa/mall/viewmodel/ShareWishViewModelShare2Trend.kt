package live.vopa.mall.viewmodel

/**
 * Shares the wish (type 3) to the moments feed; every state of the request goes to loading.
 */
internal suspend fun ShareWishViewModel.share2Trend(shareId: String) {
    mallRepository.share2Trend(shareId, 3)
        .collect { loading.value = it }
}
