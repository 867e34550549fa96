/*
 * Runs addBlackUser for userId and relationType, then passes each emitted value to a
 * BlackUserCollector given the same view model and type.
 */
package live.vopa.news.viewmodel

import unnamed.BlackUserCollector

class RelationListViewModelAddBlackUser4(
    private val viewModel: RelationListViewModel,
    private val userId: String,
    private val relationType: Int
) {
    suspend fun invokeSuspend() {
        viewModel.userRepository.addBlackUser(userId, relationType)
            .collect(BlackUserCollector(viewModel, relationType))
    }
}
