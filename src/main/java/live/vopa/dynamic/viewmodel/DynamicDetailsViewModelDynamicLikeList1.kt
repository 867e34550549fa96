/*
 * Fetches one page of likes, writing each emitted state into followState.
 */
package live.vopa.dynamic.viewmodel

internal suspend fun DynamicDetailsViewModel.dynamicLikeListBody(page: Int, pageSize: Int) {
  repository.getDynamicLikeList(page, pageSize).collect {
    followState.value = it
  }
}
