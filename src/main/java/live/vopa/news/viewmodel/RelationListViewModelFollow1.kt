/*
 * Runs follow for userId and relationType, then passes each emitted value to a FollowCollector
 * given the same view model and type.
 */
package live.vopa.news.viewmodel

import unnamed.FollowCollector

class RelationListViewModelFollow1(
    private val viewModel: RelationListViewModel,
    private val userId: String,
    private val relationType: Int
) {
    suspend fun invokeSuspend() {
        viewModel.userRepository.follow(userId, relationType).collect(FollowCollector(viewModel, relationType))
    }
}
