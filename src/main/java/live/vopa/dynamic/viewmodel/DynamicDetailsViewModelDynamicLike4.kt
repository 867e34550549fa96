package live.vopa.dynamic.viewmodel

/**
 * Like and unlike both write likeCache, so the last finished call wins.
 */
internal suspend fun DynamicDetailsViewModel.dynamicLikeBody(dynamicId: Int) {
  repository.dynamicLike(dynamicId).collect {
    likeCache.value = it
  }
}
