/*
 * Loads one page of a ranking and routes each result to the handler for its category.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
internal suspend fun RankingListViewModel.loadRank(
  category: RankContract.RankCategory,
  page: Int,
  pageSize: Int,
  rankType: Int,
  isLiveFlag: Boolean,
) {
  when (category) {
    // Room rankings come from baseRepository and go to their own result handler.
    RankContract.RankCategory.ROOM -> baseRepository.getRankRoomList(
      page = page,
      pageSize = pageSize,
      type = rankType
    ).collect { result ->
      handleRoomRankResult(result, page, pageSize, rankType, isLiveFlag)
    }

    RankContract.RankCategory.CHARM -> {
      // The request flag is fixed per category: 0 for CHARM and 1 for RECHARGE. The caller's
      // isLiveFlag only reaches handleRankState.
      throttle.rankFlow(
        page = page,
        pageSize = pageSize,
        type = rankType,
        isLiveFlag = 0
      ).collect { result ->
        handleRankState(result, category, rankType, page, pageSize, isLiveFlag)
      }
    }

    RankContract.RankCategory.RECHARGE -> {
      throttle.rankFlow(
        page = page,
        pageSize = pageSize,
        type = rankType,
        isLiveFlag = 1
      ).collect { result ->
        handleRankState(result, category, rankType, page, pageSize, isLiveFlag)
      }
    }
  }
}
