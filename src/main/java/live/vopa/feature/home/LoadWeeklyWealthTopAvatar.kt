/*
 * Suspends while a WealthRankPager flow is collected into this RankViewModel's
 * RankingStateCollector.
 */
package live.vopa.feature.home

import unnamed.RankingStateCollector
import unnamed.WealthRankPager

suspend fun RankViewModel.loadWeeklyWealthTopAvatar() {
  WealthRankPager(avatarLoader, 2, 1, 1, 1)
    .asFlow()
    .collect(RankingStateCollector(this))
}
