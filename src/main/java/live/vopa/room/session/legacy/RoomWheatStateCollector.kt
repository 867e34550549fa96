/*
 * Forwards each State emitted by applyWheatNew into RoomViewModel: any key StateKeyResolver finds
 * goes to amountChannel first, then the whole state is published to a flow chosen by kind.
 */
package live.vopa.room.session.legacy

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import unnamed.StateKeyResolver

// kind 0 serves applyRowWheat, any other kind serves managerApplyWheat
class RoomWheatStateCollector(
    private val viewModel: RoomViewModel,
    private val kind: Int,
) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        when (kind) {
            0 -> {
                // send suspends while the buffered channel is full, delaying the state update
                // below.
                StateKeyResolver.resolve(value)?.let { viewModel.amountChannel.send(it) }
                viewModel.passwordState.set(value)
            }
            else -> {
                StateKeyResolver.resolve(value)?.let { viewModel.amountChannel.send(it) }
                viewModel.roomOnlineState.set(value)
            }
        }
    }
}
