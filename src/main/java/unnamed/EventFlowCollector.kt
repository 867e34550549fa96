package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.room.queue.QueueBean
import live.vopa.room.mic.queue.AudienceApplyMicFragment

/** Shows the loaded mic queue; the user is queued (1) when listed in it, else may apply (2). */
class EventFlowCollector(private val fragment: AudienceApplyMicFragment) : FlowCollector<QueueBean> {
    override suspend fun emit(value: QueueBean) {
        val queued = value.list.any { AuthSession.isCurrentUser(it.userId.toString()) }
        fragment.updateApplyState(value.list, if (queued) 1 else 2)
    }
}
