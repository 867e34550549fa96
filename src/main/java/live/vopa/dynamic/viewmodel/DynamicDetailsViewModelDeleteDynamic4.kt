package live.vopa.dynamic.viewmodel

/**
 * Suspends until the repository flow completes. Each emission overwrites followCache, which
 * follow, unfollow and reply also write.
 */
internal suspend fun DynamicDetailsViewModel.deleteDynamicBody(dynamicId: Int) {
  repository.deleteDynamic(dynamicId).collect {
    followCache.value = it
  }
}
