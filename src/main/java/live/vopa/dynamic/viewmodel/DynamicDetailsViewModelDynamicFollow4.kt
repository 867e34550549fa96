package live.vopa.dynamic.viewmodel

/**
 * Shares followCache with delete, unfollow and reply, so observers see only the latest
 * action's result.
 */
internal suspend fun DynamicDetailsViewModel.dynamicFollowBody(dynamicId: Int) {
  repository.dynamicFollow(dynamicId).collect {
    followCache.value = it
  }
}
