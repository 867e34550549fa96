package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State

/**
 * Collects one room-tool request's answers; [tag] names the request (0 clear chat, 1 PK end,
 * 2 PK ready, 3 heartbeat, 4 free seats, 5 public screen). A settled answer (anything but
 * Init/Loading) of the switches the dialog shows goes to their flow.
 */
class RoomToolCollector(private val viewModel: RoomToolViewModel, private val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is State.Init<*> || value is State.Loading<*>) return
        when (tag) {
            1 -> viewModel.pkEndState.emit(value ?: return)
            2 -> viewModel.pkReadyState.emit(value ?: return)
            4 -> viewModel.freeSit.emit(value)
            5 -> viewModel.commonScreen.emit(value)
        }
    }
}
