package live.vopa.room.mic.invitation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [BaoWheatViewModel.roomSeatList]'s body: loads the room's seats; each state goes to seatListState. */
class `BaoWheatViewModel$roomSeatList$1`(
    private val viewModel: BaoWheatViewModel,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getPitList(roomId).collect { viewModel.seatListState.value = it }
    }
}
