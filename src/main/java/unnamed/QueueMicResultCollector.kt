package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.room.queue.QueueBean
import live.vopa.base.bean.room.queue.SeatMicBean
import live.vopa.base.net.State

/**
 * Collects the states of one QueueMicViewModel request. A success's data goes to the flow the
 * screens watch for that request: 1 and 2 (apply to / leave the queue) to seatFlow, 4 (the queue
 * list) to eventFlow, 0 (a queued user let onto a seat) and 3 (a seat invitation) to their own flows.
 * Loading and error states are shown by the repository's request itself.
 */
class QueueMicResultCollector(private val viewModel: RoomQueueViewModel, private val code: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = (value as? State.Success<*>)?.data ?: return
        when (code) {
            0 -> viewModel.thirdFlow.emit(data as SeatMicBean)
            1, 2 -> viewModel.seatFlow.emit(data as SeatMicBean)
            3 -> viewModel.fourthFlow.emit(data)
            4 -> viewModel.eventFlow.emit(data as QueueBean)
        }
    }
}
