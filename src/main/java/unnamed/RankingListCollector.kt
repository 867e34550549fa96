package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.CharmRankingResp
import live.vopa.base.net.State

/** Hands each state of a room ranking request to the view model: list 0 is charm, 1 is wealth. */
class RankingListCollector(private val viewModel: RoomRankingListViewModel, private val list: Int) :
    FlowCollector<State<CharmRankingResp>> {
    override suspend fun emit(value: State<CharmRankingResp>) {
        (if (list == 0) viewModel.charmRankingState else viewModel.wealthRankingState).value = value
    }
}
