package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.room.queue.SeatMicBean
import live.vopa.room.mic.queue.AudienceApplyMicFragment

/** Shows the answer to the audience's apply / cancel: the queue and the user's queue state (1 queued, 2 may apply). */
class SeatFlowCollector(private val fragment: AudienceApplyMicFragment) : FlowCollector<SeatMicBean> {
    override suspend fun emit(value: SeatMicBean) {
        fragment.updateApplyState(value.list, value.status)
    }
}
