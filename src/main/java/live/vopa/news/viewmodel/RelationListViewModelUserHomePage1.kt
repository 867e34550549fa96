/*
 * Fetches the home page for userId, passing null as the second argument, and collects each emitted
 * value with a RelationListCollector tagged 4.
 */
package live.vopa.news.viewmodel

import unnamed.RelationListCollector

class RelationListViewModelUserHomePage1(
    private val viewModel: RelationListViewModel,
    private val userId: String
) {
    suspend fun invokeSuspend() {
        viewModel.userRepository.userHomePage(userId, null).collect(RelationListCollector(viewModel, 4))
    }
}
