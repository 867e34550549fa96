/*
 * Fetches the friend list for the numeric userId and collects each emitted value with a
 * RelationListCollector tagged 2.
 */
package live.vopa.news.viewmodel

import unnamed.RelationListCollector

class RelationListViewModelGetFriendsList1(
    private val viewModel: RelationListViewModel,
    private val userId: Int
) {
    suspend fun invokeSuspend() {
        // second parameter left at its default value
        viewModel.userRepository.friendList(userId).collect(RelationListCollector(viewModel, 2))
    }
}
