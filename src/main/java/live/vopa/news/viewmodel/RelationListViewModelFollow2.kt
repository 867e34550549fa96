/*
 * Follows userId with userIdText parsed as an Int, which throws NumberFormatException on
 * non-numeric text, and passes each result to a FollowWithNoteCollector holding both strings.
 */
package live.vopa.news.viewmodel

import unnamed.FollowWithNoteCollector

class RelationListViewModelFollow2(
    private val viewModel: RelationListViewModel,
    private val userId: String,
    private val userIdText: String
) {
    suspend fun invokeSuspend() {
        viewModel.userRepository.follow(userId, userIdText.toInt())
            .collect(FollowWithNoteCollector(viewModel, userId, userIdText))
    }
}
