package live.vopa.dynamic.viewmodel

/**
 * Suspends until the flow completes. Each emitted detail replaces the previous detailsCache
 * value.
 */
internal suspend fun DynamicDetailsViewModel.getDetailsBody(dynamicId: Int) {
  repository.dynamicDetail(dynamicId).collect {
    detailsCache.value = it
  }
}
