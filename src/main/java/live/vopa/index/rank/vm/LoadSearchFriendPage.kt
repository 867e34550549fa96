/*
 * Fetches one page of friend search results for a keyword.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
internal suspend fun RankingListViewModel.loadSearchFriendPage(
  keyword: String,
  page: Int,
  pageSize: Int,
  reset: Boolean,
) {
  // pageSize is passed as tenure. reset goes only to the handler, together with the request
  // values.
  throttle.searchFriend(
    page = page,
    tenure = pageSize,
    keyword = keyword
  ).collect { result ->
    handleSearchFriendResult(
      result = result,
      keyword = keyword,
      page = page,
      pageSize = pageSize,
      reset = reset,
    )
  }
}
