/*
 * Fetches the given page of the fans list and collects every emitted value with a
 * RelationListCollector tagged 0.
 */
package live.vopa.news.viewmodel

import unnamed.RelationListCollector

class RelationListViewModelGetFansList1(
    private val viewModel: RelationListViewModel,
    private val page: Int
) {
    suspend fun invokeSuspend() {
        viewModel.userRepository.fansList("", page)
            .collect(RelationListCollector(viewModel, 0))
    }
}
