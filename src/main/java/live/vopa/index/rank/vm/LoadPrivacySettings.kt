/*
 * Applies privacy settings to the visibility flags.
 */
package live.vopa.index.rank.vm

import live.vopa.index.rank.viewmodel.RankingListViewModel
internal suspend fun RankingListViewModel.loadPrivacySettings() {
  // The same setting feeds both flags, with no toast on each emission.
  userRepository.privacySettings().collect { setting ->
    updateVisibilityFlags(rankInvisible = setting, swipeInvisible = setting, showToast = false)
  }
}
