package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import live.vopa.base.bean.RoomUpWheatResp
import live.vopa.base.net.State
import live.vopa.room.mic.countdown.RoomCountdownTimeViewModel

/**
 * Collects a seat countdown request: on success, mode 0 (clear) emits the cleared pit number to
 * clearFlow, and mode 1 (start) emits the affected user ids to countDownFlow. Loading and error
 * states emit nothing.
 */
class CountDownStateCollector(
    private val viewModel: RoomCountdownTimeViewModel,
    private val mode: Int,
) : FlowCollector<State<RoomUpWheatResp>> {
    override suspend fun emit(value: State<RoomUpWheatResp>) {
        if (value !is State.Success) return
        val resp = value.data
        if (mode == 0) {
            (viewModel.clearFlow as? MutableSharedFlow<String>)?.emit(resp?.number.orEmpty())
        } else {
            (viewModel.countDownFlow as? MutableSharedFlow<Set<String>>)?.emit(resp?.user_ids.orEmpty().toSet())
        }
    }
}
