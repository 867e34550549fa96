package live.vopa.mall.viewmodel

/**
 * Both outcomes publish toString(), so observers can tell them apart only by the text.
 */
internal suspend fun ShareWishViewModel.share2Trend(shareId: String) {
    mallRepository.share2Trend(shareId, 3)
        .collect {
            when (it) {
                is Response.Failed -> shareWishStatus.value = it.toString()
                is Response.Success -> shareWishStatus.value = it.toString()
            }
        }
}
