package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import live.vopa.base.bean.CharmRankingResp
import live.vopa.base.net.State
import live.vopa.base.net.index.IndexRepository

/**
 * A room's ranking list (RoomRankingListFragment): the charm list (type 0) and the wealth list
 * (type 1), each fed by getCharmList / getWealthList through a [RankingListCollector].
 */
class RoomRankingListViewModel : ViewModel() {
    val repository = IndexRepository()
    val charmRankingState = MutableStateFlow<State<CharmRankingResp>>(State.Init())
    val wealthRankingState = MutableStateFlow<State<CharmRankingResp>>(State.Init())
}
