/*
 * Fetches the given page of the follow list and collects every emitted value with a
 * RelationListCollector tagged 1.
 */
package live.vopa.news.viewmodel

import unnamed.RelationListCollector

class RelationListViewModelGetFollowsList1(
    private val viewModel: RelationListViewModel,
    private val page: Int
) {
    suspend fun invokeSuspend() {
        viewModel.userRepository.followList("", page)
            .collect(RelationListCollector(viewModel, 1))
    }
}
