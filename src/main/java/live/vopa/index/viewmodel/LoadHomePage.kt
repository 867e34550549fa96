/*
 * Collects the home page flow into HomePageCollector with the refresh flag.
 */
package live.vopa.index.viewmodel

import unnamed.HomePageCollector

internal suspend fun HomeViewModel.loadHomePage(isRefresh: Boolean) {
    repository.getHomePage().collect(HomePageCollector(isRefresh, this))
}
