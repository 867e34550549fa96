package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.State
import live.vopa.news.viewmodel.RelationListViewModel

/**
 * Hands the states of one of RelationListViewModel's list requests to the flow the list screen
 * collects, picked by [tag]: 0 fans, 1 follows, 2 friends, 3 visitors, 4 the signed-in user's home
 * page, which goes to the relation screen's "live_bus_my_info" observer instead. Loading states
 * also drive isLoading. The flows are taken as MessageRelationListFragment pairs them with its
 * collectors: fansService with the fans list's (it counts fansPage), followService with the
 * friends list's (FollowServiceCollector), blackListService with the visitors list's
 * (BlackListCollector); friendsService's collector (FollowStateCollector2) takes follow results.
 */
class RelationListCollector(private val viewModel: RelationListViewModel, private val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is State.Loading<*>) viewModel.isLoading.value = value.show
        when (tag) {
            0 -> viewModel.fansService.value.emit(value)
            1 -> viewModel.followsService.value.emit(value)
            2 -> viewModel.followService.value.emit(value)
            3 -> viewModel.blackListService.value.emit(value)
            else -> if (value is State.Success<*>) {
                (value.data as? UserHomeResp)?.let { LiveEventBus.get("live_bus_my_info", UserHomeResp::class.java).post(it) }
            }
        }
    }
}
