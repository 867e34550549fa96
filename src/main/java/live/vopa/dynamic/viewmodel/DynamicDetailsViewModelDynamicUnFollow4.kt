package live.vopa.dynamic.viewmodel

/**
 * Writes the same followCache as follow, so the two results overwrite each other.
 */
internal suspend fun DynamicDetailsViewModel.dynamicUnFollowBody(dynamicId: Int) {
  repository.dynamicUnFollow(dynamicId).collect {
    followCache.value = it
  }
}
