/*
 * Fetches visit records for userId and collects each emitted value with a RelationListCollector
 * tagged 3.
 */
package live.vopa.news.viewmodel

import unnamed.RelationListCollector

class RelationListViewModelGetVisitList1(
    private val viewModel: RelationListViewModel,
    private val userId: Int
) {
    suspend fun invokeSuspend() {
        viewModel.userRepository.userVisit(userId).collect(RelationListCollector(viewModel, 3))
    }
}
