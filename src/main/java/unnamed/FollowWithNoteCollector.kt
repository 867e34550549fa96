package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.FollowResp
import live.vopa.base.net.State
import live.vopa.news.viewmodel.RelationListViewModel

/**
 * Passes the states of RelationListViewModel.followWithNote on to the flow the list screen's
 * follow-result collector reads, a success as FollowResp(userId, type) ("1" follow, else unfollow).
 */
class FollowWithNoteCollector(
    private val viewModel: RelationListViewModel,
    private val userId: String,
    private val type: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.friendsService.value.emit(if (value is State.Success<*>) State.Success(FollowResp(userId, type)) else value)
    }
}
