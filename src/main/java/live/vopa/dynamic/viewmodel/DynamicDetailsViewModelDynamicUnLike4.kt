package live.vopa.dynamic.viewmodel

/**
 * Shares likeCache with like, so the latest emission from either call is kept.
 */
internal suspend fun DynamicDetailsViewModel.dynamicUnLikeBody(dynamicId: Int) {
  repository.dynamicUnLike(dynamicId).collect {
    likeCache.value = it
  }
}
