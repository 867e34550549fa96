/*
 * Loads one page of the dynamic list; each emitted state replaces commentCache.
 */
package live.vopa.dynamic.viewmodel

internal suspend fun DynamicDetailsViewModel.dynamicListBody(page: Int, pageSize: Int) {
  repository.dynamicList(page, pageSize).collect {
    commentCache.value = it
  }
}
